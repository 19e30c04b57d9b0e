// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public enum Blocks {
    AIR, STONE, DIRT, IRON_ORE, WATER, LAVA, TNT, COBWEB;

    public BlockState defaultBlockState() { return new BlockState(this); }
}
