// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Blocks block) {
    public boolean is(Blocks other) { return block == other; }

    public boolean is(TagKey tag) { return tag.values().contains(block); }

    public boolean isAir() { return block == Blocks.AIR; }

    /**
     * Only air is replaceable here. In Minecraft, fluids and plants such as short grass are
     * replaceable too.
     */
    public boolean canBeReplaced() { return isAir(); }
}
