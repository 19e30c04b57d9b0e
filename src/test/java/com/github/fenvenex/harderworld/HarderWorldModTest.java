package com.github.fenvenex.harderworld;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.MobCategory.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.github.fenvenex.harderworld.mixin.CreeperSwellAccessor;
import host.Launcher;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.event.level.*;
import org.junit.jupiter.api.*;

/** The mod as the stand-in host loads it, its mixins applied. */
class HarderWorldModTest {
    static final BlockState AIR = Blocks.AIR.defaultBlockState(), DIRT = Blocks.DIRT.defaultBlockState(),
            STONE = Blocks.STONE.defaultBlockState(), TNT = Blocks.TNT.defaultBlockState(), COBWEB = Blocks.COBWEB.defaultBlockState();
    final ServerLevel level = new ServerLevel();
    final BlockPos pos = new BlockPos(0, 70, 0);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load(HarderWorldMod.class.getName());
    }

    @Test
    void mobsJoinBuffed() {
        Zombie zombie = join(new Zombie());
        assertEquals(70.0D, zombie.getAttributeBaseValue(MAX_HEALTH));
        assertEquals(5, join(new Creeper()).getExplosionRadius());
    }

    @Test
    void breakingOreReleasesSilverfish() {
        BlockEvent.BreakEvent.BUS.post(new BlockEvent.BreakEvent(level, pos, Blocks.IRON_ORE.defaultBlockState()));
        BlockEvent.BreakEvent.BUS.post(new BlockEvent.BreakEvent(level, pos.above(), STONE));
        assertEquals(pos, assertInstanceOf(Silverfish.class, level.entities.get(0)).blockPosition());
        assertEquals(1, level.entities.size());
    }

    <T extends Entity> T join(T entity) {
        level.addFreshEntity(entity);
        return entity;
    }
}
