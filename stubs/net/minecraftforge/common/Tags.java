// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Tags {
    public static class Blocks {
        /**
         * Holds iron ore alone, unlike Forge's tag, which covers every ore.
         */
        public static final TagKey ORES = new TagKey(Set.of(net.minecraft.world.level.block.Blocks.IRON_ORE));
    }
}
