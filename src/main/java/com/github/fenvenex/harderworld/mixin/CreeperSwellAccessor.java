/*
 * Accessor mixin that reads a creeper's current swell and reads or writes its maxSwell field.
 * CreeperTickMixin uses it to shorten the fuse.
 */
package com.github.fenvenex.harderworld.mixin;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Creeper.class)
public interface CreeperSwellAccessor {
    @Accessor("swell")
    int getSwell();

    @Accessor("maxSwell")
    int getMaxSwell();

    @Accessor("maxSwell")
    void setMaxSwell(int maxSwell);
}
