// Stand-in for Forge.
package net.minecraftforge.event.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class LevelEvent {
    public record PotentialSpawns(Level getLevel, MobCategory getMobCategory, BlockPos getPos, List<Map.Entry<SpawnerData, Integer>> getSpawnerDataList) {
        public static final EventBus<PotentialSpawns> BUS = new EventBus<>();

        public void addSpawnerData(SpawnerData data, int weight) { getSpawnerDataList.add(Map.entry(data, weight)); }
    }
}
