// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private BlockState blockState;

    public BlockState getBlockState() { return blockState; }

    /**
     * Unlike Minecraft, leaves the block at pos in place and gives the entity no position.
     */
    public static void fall(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity();
        entity.blockState = state;
        level.addFreshEntity(entity);
    }
}
