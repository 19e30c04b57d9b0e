// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.state.BlockState;

public class EnderMan extends Mob {
    private BlockState carriedBlock;

    /**
     * Does nothing, unlike Minecraft's tick.
     */
    public void tick() { }

    public BlockState getCarriedBlock() { return carriedBlock; }

    public void setCarriedBlock(BlockState state) { carriedBlock = state; }
}
