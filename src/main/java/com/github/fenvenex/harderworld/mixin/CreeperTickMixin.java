/*
 * At the start of every creeper tick, once swelling has begun, maxSwell drops to 1, so the fuse
 * ends almost at once instead of counting up to its usual maximum.
 */
package com.github.fenvenex.harderworld.mixin;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public class CreeperTickMixin {
    @Inject(method = "tick", at = @At("HEAD"), remap = false)
    private void harderWorld$onTick(CallbackInfo ci) {
        CreeperSwellAccessor accessor = (CreeperSwellAccessor) this;
        // There is no side check, so client copies change too. maxSwell stays at 1 even if the
        // swelling later stops.
        if (accessor.getSwell() > 0) {
            accessor.setMaxSwell(1);
        }
    }
}
