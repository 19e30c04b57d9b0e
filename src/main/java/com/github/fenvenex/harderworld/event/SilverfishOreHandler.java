package com.github.fenvenex.harderworld.event;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;

public class SilverfishOreHandler {

    /**
     * Never cancels the event; each broken ore releases exactly one silverfish.
     */
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Runs on the server only, since spawning entities on a client level would desync.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        // Only blocks in the Forge ores tag count; other broken blocks spawn nothing.
        if (event.getState().is(Tags.Blocks.ORES)) {
            BlockPos pos = event.getPos();
            Silverfish silverfish = new Silverfish(EntityType.SILVERFISH, level);
            // The silverfish appears at the centre of the broken block.
            silverfish.setPos(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
            level.addFreshEntity(silverfish);
        }
    }
}
