/*
 * Loads the mod once, then drives each of its effects on a fresh ServerLevel and checks the
 * result. Effects are triggered either by posting events straight onto the event buses or by
 * adding entities through join, which posts EntityJoinLevelEvent via addFreshEntity. JUnit makes a
 * new test instance for each method, so level and its entity list start empty every time, and
 * every count of level.entities covers only what that test spawned. rolling fixes an entity's
 * float and double rolls to one value, so each chance-based branch can be pinned to a known
 * outcome.
 */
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
    /**
     * BlockState compares by its block, so these fresh default states equal any state the mod
     * creates for the same block.
     */
    static final BlockState AIR = Blocks.AIR.defaultBlockState(), DIRT = Blocks.DIRT.defaultBlockState(),
            STONE = Blocks.STONE.defaultBlockState(), TNT = Blocks.TNT.defaultBlockState(), COBWEB = Blocks.COBWEB.defaultBlockState();
    /**
     * A ServerLevel reports isClientSide false, which the mod's server-only handlers require.
     */
    final ServerLevel level = new ServerLevel();
    final BlockPos pos = new BlockPos(0, 70, 0);

    @BeforeAll
    static void load() throws Exception {
        // Constructs the mod and adds each @SubscribeEvent method to its event's BUS. This runs
        // once for the class because EventBus appends listeners, so loading again would fire every
        // handler twice.
        Launcher.load(HarderWorldMod.class.getName());
    }

    @Test
    void mobsJoinBuffed() {
        // Health 70 is 3.5 times the default of 20, and the current health is raised along with
        // the maximum.
        Zombie zombie = join(new Zombie());
        assertEquals(70.0D, zombie.getAttributeBaseValue(MAX_HEALTH));
        assertEquals(70.0F, zombie.getHealth());
        // A chunk reload joins the mob again.
        zombie.setHealth(9);
        // After the second join, health must still be 9, so the buff is applied only on the first
        // join and not on every join.
        assertEquals(9, join(zombie).getHealth());
        // The default speed of 0.7 doubles to 1.4.
        assertEquals(MOVEMENT_SPEED.defaultValue * 2, zombie.getAttributeBaseValue(MOVEMENT_SPEED));
        assertEquals(Items.IRON_SWORD.getDefaultInstance(), zombie.getItemBySlot(MAINHAND));
        // The defaults are radius 3 for the creeper and power 1 for the ghast, so 5 and 3 show the
        // mod raised them.
        assertEquals(5, join(new Creeper()).getExplosionRadius());
        IronGolem golem = join(new IronGolem());
        assertEquals(2.0D, golem.getAttributeBaseValue(SCALE));
        assertEquals(MOVEMENT_SPEED.defaultValue * 2, golem.getAttributeBaseValue(MOVEMENT_SPEED));
        assertEquals(12.0D, join(new Piglin()).getAttributeBaseValue(ATTACK_DAMAGE));
        assertEquals(3, join(new Ghast()).getExplosionPower());

        // A plain Level reports isClientSide true, so the join handler must leave max health at
        // its default of 20.
        Zombie onClient = new Zombie();
        new Level().addFreshEntity(onClient);
        assertEquals(MAX_HEALTH.defaultValue, onClient.getAttributeBaseValue(MAX_HEALTH));
    }

    @Test
    void rollsPickEquipmentAndSize() {
        // The shield cutoff lies between 0.09 and 0.1, and the villager's two items split at 0.01
        // and 0.02 with nothing at 0.07. Magma cube sizes step down at 0.8, 0.9 and 0.95.
        assertEquals(Items.SHIELD.getDefaultInstance(), join(rolling(new Skeleton(), 0.09F)).getItemBySlot(OFFHAND));
        assertNull(join(rolling(new Skeleton(), 0.1F)).getItemBySlot(OFFHAND));
        assertEquals(Items.FLINT_AND_STEEL.getDefaultInstance(), join(rolling(new Villager(), 0.01F)).getItemBySlot(MAINHAND));
        assertEquals(Items.DIAMOND_SWORD.getDefaultInstance(), join(rolling(new Villager(), 0.02F)).getItemBySlot(MAINHAND));
        assertNull(join(rolling(new Villager(), 0.07F)).getItemBySlot(MAINHAND));
        assertEquals(5, join(rolling(new MagmaCube(), 0.79F)).getSize());
        assertEquals(4, join(rolling(new MagmaCube(), 0.8F)).getSize());
        assertEquals(3, join(rolling(new MagmaCube(), 0.9F)).getSize());
        assertEquals(2, join(rolling(new MagmaCube(), 0.95F)).getSize());
    }

    @Test
    void blazeOnFortressBringsFourTaggedBlazes() {
        // Joined before any fortress piece exists, so this blaze brings no extras and adds only
        // itself.
        join(new Blaze(EntityType.BLAZE, level));
        addFortressPiece();
        // The extras land on the blaze's own piece, so only their tag stops them spawning more.
        Blaze blaze = rolling(new Blaze(EntityType.BLAZE, level), 0.5F);
        // blockPosition floors (0.5, 70, 0.5) to (0, 70, 0), the exact key of the fortress piece.
        blaze.setPos(0.5D, 70, 0.5D);
        join(join(blaze)); // again on a chunk reload
        // The count is 1 earlier blaze, plus this blaze listed twice because each addFreshEntity
        // appends it, plus 4 extras from its first join only: 1 + 2 + 4 = 7.
        assertEquals(7, level.entities.size());
    }

    @Test
    void breakingOreReleasesSilverfish() {
        // Iron ore is in the ORES tag and stone is not, so only the first break spawns. The
        // silverfish at (0.5, 70, 0.5) floors back to pos.
        BlockEvent.BreakEvent.BUS.post(new BlockEvent.BreakEvent(level, pos, Blocks.IRON_ORE.defaultBlockState()));
        BlockEvent.BreakEvent.BUS.post(new BlockEvent.BreakEvent(level, pos.above(), STONE));
        assertEquals(pos, assertInstanceOf(Silverfish.class, level.entities.get(0)).blockPosition());
        assertEquals(1, level.entities.size());
    }

    @Test
    void dirtOverAirFallsOnceAndDirtOnStoneStays() {
        BlockPos overAir = pos.relative(Direction.EAST), onStone = pos.relative(Direction.WEST);
        level.setBlock(overAir, DIRT, 3);
        level.setBlock(onStone, DIRT, 3);
        level.setBlock(onStone.below(), STONE, 3);
        // The notify at pos reaches both neighbours. The east dirt has air below, so it becomes
        // air and a FallingBlockEntity holding dirt. The west dirt rests on stone and stays where
        // it is.
        BlockEvent.NeighborNotifyEvent.BUS.post(new BlockEvent.NeighborNotifyEvent(level, pos, EnumSet.allOf(Direction.class)));
        assertEquals(AIR, level.getBlockState(overAir));
        assertEquals(DIRT, level.getBlockState(onStone));
        assertEquals(DIRT, assertInstanceOf(FallingBlockEntity.class, level.entities.get(0)).getBlockState());
        assertEquals(1, level.entities.size());
    }

    @Test
    void creepersJoinNetherForestAndFortressSpawns() {
        // A creeper entry with counts 1 to 3 and weight 10.
        var creeper = Map.entry(new MobSpawnSettings.SpawnerData(EntityType.CREEPER, 1, 3), 10);
        addFortressPiece();
        level.biome = new Holder<>(Biomes.CRIMSON_FOREST);
        // Above pos there is no fortress piece, so only the crimson forest adds an entry. At pos
        // the fortress adds a second one. Creature spawns get none, and nether wastes away from
        // the fortress get none.
        assertEquals(List.of(creeper), spawns(MONSTER, pos.above()));
        assertEquals(List.of(creeper, creeper), spawns(MONSTER, pos));
        assertEquals(List.of(), spawns(CREATURE, pos));
        level.biome = new Holder<>(Biomes.NETHER_WASTES);
        assertEquals(List.of(), spawns(MONSTER, pos.above()));
    }

    @Test
    void blazeFiresSixFireballsAVolley() {
        Blaze blaze = new Blaze(EntityType.BLAZE, level);
        blaze.serverAiStep();
        // Blaze.serverAiStep sets volley to 3, so 6 shows the mod changed the volley.
        assertEquals(6, blaze.volley);
    }

    @Test
    void swellingCreeperGetsAOneStepFuse() {
        Creeper creeper = new Creeper();
        // This cast succeeds only if the mixin implementing CreeperSwellAccessor was applied to
        // Creeper.
        CreeperSwellAccessor fuse = (CreeperSwellAccessor) creeper;
        creeper.tick();
        // With swell at 0 the fuse stays at 30. Once swell is 1, the next tick cuts the fuse to 1.
        assertEquals(30, fuse.getMaxSwell());
        creeper.setSwell(1);
        creeper.tick();
        assertEquals(1, fuse.getMaxSwell());
    }

    @Test
    void endermanRollsOncePerTntToDropIt() {
        EnderMan enderman = join(new EnderMan());
        enderman.setCarriedBlock(TNT);
        // The 0.1 roll misses. The 0.0 roll on the next tick changes nothing, because this TNT was
        // already rolled for.
        rolling(enderman, 0.1F).tick();
        rolling(enderman, 0.0F).tick();
        assertEquals(TNT, enderman.getCarriedBlock());

        // A tick spent carrying dirt lets the next TNT be rolled again, and the random still
        // returns 0.0, so it drops.
        enderman.setCarriedBlock(DIRT);
        enderman.tick();
        enderman.setCarriedBlock(TNT);
        enderman.setPos(2.5D, 64, 2.5D);
        enderman.tick();
        assertNull(enderman.getCarriedBlock());
        // Index 0 is the enderman itself. The TNT gets a 10-tick fuse at the enderman's block, (2,
        // 64, 2).
        PrimedTnt primed = assertInstanceOf(PrimedTnt.class, level.entities.get(1));
        assertEquals(10, primed.getFuse());
        assertEquals(enderman.blockPosition(), primed.blockPosition());
    }

    @Test
    void spiderLeavesCobwebInEachNewBlock() {
        Spider spider = join(new Spider());
        // No web is placed while the spider stays in the block it joined in.
        spider.tick();
        spider.tick();
        assertEquals(AIR, level.getBlockState(spider.blockPosition()));

        spider.setPos(1, 0, 0);
        spider.tick();
        assertEquals(COBWEB, level.getBlockState(new BlockPos(1, 0, 0)));
        level.setBlock(new BlockPos(2, 0, 0), STONE, 3);
        spider.setPos(2, 0, 0);
        spider.tick();
        // Stone cannot be replaced, so the web goes into the block above it.
        assertEquals(COBWEB, level.getBlockState(new BlockPos(2, 1, 0)));
    }

    <T extends Entity> T join(T entity) {
        // Returns the same entity, so calls can be chained, as in join(join(blaze)).
        level.addFreshEntity(entity);
        return entity;
    }

    /** Gives the entity a random whose every roll is the same. */
    static <T extends Entity> T rolling(T entity, float roll) {
        // Only nextFloat and nextDouble are fixed. Other methods, such as nextInt or nextBoolean,
        // still give random values.
        entity.random = new Random() {
            @Override
            public float nextFloat() { return roll; }

            @Override
            public double nextDouble() { return roll; }
        };
        return entity;
    }

    void addFortressPiece() {
        // Pieces are looked up by exact position, so only pos counts as inside the fortress and
        // pos.above() does not.
        level.structureManager().pieces().put(pos, new Holder<>(BuiltinStructures.FORTRESS));
    }

    List<Map.Entry<MobSpawnSettings.SpawnerData, Integer>> spawns(MobCategory category, BlockPos at) {
        // The list must be mutable so that listeners can append to it. The same list is returned
        // after all listeners have run.
        var event = new LevelEvent.PotentialSpawns(level, category, at, new ArrayList<>());
        LevelEvent.PotentialSpawns.BUS.post(event);
        return event.getSpawnerDataList();
    }
}
