/*
 * Strengthens mobs on the server when they first join a level. A persistent flag marks each mob
 * once. The mob's type then picks one buff routine, which raises attributes, hands out equipment,
 * resizes the mob or writes private fields through the accessor mixins. A blaze inside a nether
 * fortress also spawns four tagged companions, and those companions are barred from spawning more.
 */
package com.github.fenvenex.harderworld.event;

import com.github.fenvenex.harderworld.mixin.CreeperAccessor;
import com.github.fenvenex.harderworld.mixin.GhastExplosionAccessor;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This annotation registers the class on the Forge bus, so the mod constructor needs no listener
 * call for it; the modid must equal HarderWorldMod.MOD_ID.
 */
@Mod.EventBusSubscriber(modid = "harder_world", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MobBuffsHandler {

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        if (entity.level().isClientSide()) return;
        // The event fires again each time the mob's chunk reloads; the tag keeps buffs to its first join.
        if (!(entity instanceof Mob) || entity.getPersistentData().getBooleanOr("harderworld_buffed", false)) return;
        // The flag is set before the type dispatch, so a mob that matches no branch is still
        // marked and is never checked again.
        entity.getPersistentData().putBoolean("harderworld_buffed", true);

        // The first matching instanceof wins, so a subclass of an earlier type gets only that
        // earlier type's buff.
        if (entity instanceof Zombie zombie) {
            applyZombieBuff(zombie);
        } else if (entity instanceof Creeper creeper) {
            applyCreeperBuff(creeper);
        } else if (entity instanceof Skeleton skeleton) {
            applySkeletonBuff(skeleton);
        } else if (entity instanceof Villager villager) {
            applyVillagerBuff(villager);
        } else if (entity instanceof IronGolem golem) {
            applyIronGolemBuff(golem);
        } else if (entity instanceof Piglin piglin) {
            applyPiglinBuff(piglin);
        } else if (entity instanceof MagmaCube cube) {
            applyMagmaCubeBuff(cube);
        } else if (entity instanceof Ghast ghast) {
            applyGhastBuff(ghast);
        } else if (entity instanceof Blaze blaze && entity.level() instanceof ServerLevel serverLevel) {
            applyBlazeBuff(blaze, serverLevel);
        }
    }

    private static void applyZombieBuff(Zombie zombie) {
        // 1. Health: 70hp
        zombie.getAttribute(Attributes.MAX_HEALTH).setBaseValue(70.0D);
        // Health is set after the cap is raised, because setHealth clamps to the current maximum;
        // without this step the zombie keeps its old health out of 70.
        zombie.setHealth(70.0F);

        // 2. Speed: running
        zombie.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(
                zombie.getAttributeBaseValue(Attributes.MOVEMENT_SPEED) * 2.0D
        );

        // 3. Equipment: Iron Sword
        zombie.setItemSlot(EquipmentSlot.MAINHAND, Items.IRON_SWORD.getDefaultInstance());
    }

    private static void applyIronGolemBuff(IronGolem golem) {
        // Double size
        golem.getAttribute(Attributes.SCALE).setBaseValue(2.0D);

        // This doubles whatever base speed the golem has now. The buffed flag stops a second join
        // from doubling it again, and the same holds for the zombie.
        golem.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(
                golem.getAttributeBaseValue(Attributes.MOVEMENT_SPEED) * 2.0D
        );
    }

    /**
     * The accessor mixin writes the creeper's private explosion radius field directly.
     */
    private static void applyCreeperBuff(Creeper creeper) {
        // Explosion radius: 5
        ((CreeperAccessor) creeper).setExplosionRadius(5);
    }

    private static void applySkeletonBuff(Skeleton skeleton) {
        // 10% chance to carry a shield in off-hand
        if (skeleton.getRandom().nextFloat() < 0.1F) {
            skeleton.setItemSlot(EquipmentSlot.OFFHAND, Items.SHIELD.getDefaultInstance());
        }
    }

    private static void applyVillagerBuff(Villager villager) {
        // One roll picks at most one item: below 0.02 gives flint and steel (2%), 0.02 up to 0.07
        // gives a diamond sword (5%), and the remaining 93% gives nothing.
        float chance = villager.getRandom().nextFloat();
        if (chance < 0.02F) {
            villager.setItemSlot(EquipmentSlot.MAINHAND, Items.FLINT_AND_STEEL.getDefaultInstance());
        } else if (chance < 0.07F) {
            villager.setItemSlot(EquipmentSlot.MAINHAND, Items.DIAMOND_SWORD.getDefaultInstance());
        }
    }

    private static void applyPiglinBuff(Piglin piglin) {
        // Attack damage: 12
        piglin.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(12.0D);
    }

    private static void applyMagmaCubeBuff(MagmaCube cube) {
        // 80% of time: big cube (size 5)
        // 10% of time: size 4
        // 5% of time: size 3
        // 5% of time: size 2
        float chance = cube.getRandom().nextFloat();
        int size;
        // Example: a roll of 0.85 fails the first test (< 0.8) and passes the second (< 0.9), so
        // the size is 4.
        if (chance < 0.8F) {
            size = 5;
        } else if (chance < 0.9F) {
            size = 4;
        } else if (chance < 0.95F) {
            size = 3;
        } else {
            size = 2;
        }
        // Passing false skips resetting health to full for the new size.
        cube.setSize(size, false);
    }

    private static void applyGhastBuff(Ghast ghast) {
        // Explosion power: 3
        ((GhastExplosionAccessor) ghast).setExplosionPower(3);
    }

    private static void applyBlazeBuff(Blaze blaze, ServerLevel level) {
        // Spawn 4 extra blazes if spawned in a fortress
        // Avoid infinite recursion by checking tag
        // Blazes spawned below are tagged, so they never spawn further blazes and the chain stops
        // after one level.
        if (blaze.getPersistentData().getBooleanOr("harderworld_blaze_spawned", false)) return;

        // Asks the structure manager for a fortress piece that contains the blaze's block
        // position; isValid is false when none is found.
        boolean inFortress = level.structureManager().getStructureWithPieceAt(blaze.blockPosition(), holder -> holder.is(BuiltinStructures.FORTRESS)).isValid();

        if (inFortress) {
            for (int i = 0; i < 4; i++) {
                Blaze extra = new Blaze(EntityType.BLAZE, level);
                // x and z each shift by (nextDouble - 0.5) * 2, a range of [-1, 1). For example, a
                // roll of 0.75 gives +0.5. y stays the same.
                extra.setPos(blaze.getX() + (blaze.getRandom().nextDouble() - 0.5D) * 2.0D,
                             blaze.getY(),
                             blaze.getZ() + (blaze.getRandom().nextDouble() - 0.5D) * 2.0D);
                // The tag is written before addFreshEntity, so the join event fired for the extra
                // blaze sees it and returns early.
                extra.getPersistentData().putBoolean("harderworld_blaze_spawned", true);
                level.addFreshEntity(extra);
            }
        }
    }
}
