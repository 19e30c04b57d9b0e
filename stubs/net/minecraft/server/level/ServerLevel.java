// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level {
    public Holder<Biome> biome = new Holder<>(null);
    private final StructureManager structureManager = new StructureManager(new HashMap<>());

    @Override
    public boolean isClientSide() { return false; }

    /**
     * Gives one biome for every position, unlike Minecraft, which looks it up by position.
     */
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }

    public StructureManager structureManager() { return structureManager; }
}
