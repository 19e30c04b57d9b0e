/*
 * Accessor mixin that exposes a setter for Ghast's private explosionPower field, which
 * MobBuffsHandler uses to set ghast explosions to 3.
 */
package com.github.fenvenex.harderworld.mixin;

import net.minecraft.world.entity.monster.Ghast;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Ghast.class)
public interface GhastExplosionAccessor {
    @Accessor("explosionPower")
    void setExplosionPower(int power);
}
