// Stand-in for Minecraft.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    /**
     * Holds dirt alone. Minecraft's dirt tag also holds grass, podzol and other blocks.
     */
    public static final TagKey DIRT = new TagKey(Set.of(Blocks.DIRT));
}
