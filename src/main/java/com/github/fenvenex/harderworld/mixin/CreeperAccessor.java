/*
 * Accessor mixin that exposes a setter for Creeper's private explosionRadius field;
 * MobBuffsHandler casts creepers to it.
 */
package com.github.fenvenex.harderworld.mixin;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Creeper.class)
public interface CreeperAccessor {
    @Accessor("explosionRadius")
    void setExplosionRadius(int radius);
}
