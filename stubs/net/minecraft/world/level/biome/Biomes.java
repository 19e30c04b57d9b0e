// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;

public class Biomes {
    public static final ResourceKey<Biome> CRIMSON_FOREST = new ResourceKey<>("crimson_forest");
    public static final ResourceKey<Biome> WARPED_FOREST = new ResourceKey<>("warped_forest");
    public static final ResourceKey<Biome> NETHER_WASTES = new ResourceKey<>("nether_wastes");
}
