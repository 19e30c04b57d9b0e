/*
 * Makes dirt-tagged blocks fall like sand. When a block update notifies its neighbors on the
 * server, each notified neighbor in the dirt tag that has air, water or lava directly below is
 * removed and turned into a falling block entity.
 */
package com.github.fenvenex.harderworld.event;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;

public class FallingDirtHandler {

    public static void onNeighborNotify(BlockEvent.NeighborNotifyEvent event) {
        // Client levels are skipped, so only the server creates falling entities.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        for (Direction dir : event.getNotifiedSides()) {
            BlockPos neighborPos = event.getPos().relative(dir);
            BlockState neighborState = level.getBlockState(neighborPos);

            if (neighborState.is(BlockTags.DIRT)) {
                BlockPos below = neighborPos.below();
                // A block is unsupported only when air, water or lava is below it; any other block
                // underneath keeps the dirt in place.
                if (level.getBlockState(below).isAir() || level.getBlockState(below).is(Blocks.WATER) || level.getBlockState(below).is(Blocks.LAVA)) {
                    // The block is destroyed without drops before the falling entity is created, so
                    // one dirt block yields only the falling block.
                    level.destroyBlock(neighborPos, false);
                    FallingBlockEntity.fall(level, neighborPos, neighborState);
                }
            }
        }
    }
}
