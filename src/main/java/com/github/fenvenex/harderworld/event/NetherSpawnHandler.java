/*
 * Adds creepers to the hostile spawn list on the server in two nether places: crimson and warped
 * forest biomes, and any position inside a nether fortress piece. Each place adds its own creeper
 * entry with weight 10 and a group size of 1 to 3. A fortress position inside one of those biomes
 * therefore gets two entries.
 */
package com.github.fenvenex.harderworld.event;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.event.level.LevelEvent;

public class NetherSpawnHandler {

    public static void onPotentialSpawns(LevelEvent.PotentialSpawns event) {
        // Only the monster category's list changes; other categories return untouched.
        if (event.getMobCategory() != MobCategory.MONSTER) return;

        if (event.getLevel() instanceof ServerLevel level) {
            BlockPos pos = event.getPos();

            // In Nether forest biomes
            Optional<ResourceKey<Biome>> biomeKeyOpt = level.getBiome(pos).unwrapKey();
            // A biome without a registry key can't be compared. The handler returns here, so the
            // fortress check below is skipped as well.
            if (biomeKeyOpt.isEmpty()) return;

            ResourceKey<Biome> biome = biomeKeyOpt.get();
            boolean inCrimson = biome.equals(Biomes.CRIMSON_FOREST);
            boolean inWarped = biome.equals(Biomes.WARPED_FOREST);

            if (inCrimson || inWarped) {
                // The entry is added alongside the existing entries for this position, and its
                // share of spawns depends on their weights.
                event.addSpawnerData(new MobSpawnSettings.SpawnerData(EntityType.CREEPER, 1, 3), 10);
            }

            // In Fortress
            boolean inFortress = level.structureManager().getStructureWithPieceAt(pos, holder -> holder.is(BuiltinStructures.FORTRESS)).isValid();

            if (inFortress) {
                event.addSpawnerData(new MobSpawnSettings.SpawnerData(EntityType.CREEPER, 1, 3), 10);
            }
        }
    }
}
