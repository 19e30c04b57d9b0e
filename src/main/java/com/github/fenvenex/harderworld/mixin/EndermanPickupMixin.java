/*
 * After each server tick, an enderman carrying TNT gets one 10% roll to drop it as primed TNT with
 * a 10-tick fuse at its own position. A persistent flag limits this to one roll per pickup. The
 * flag is set when TNT is first seen and cleared once the enderman carries anything else or
 * nothing, so a later TNT pickup rolls again.
 */
package com.github.fenvenex.harderworld.mixin;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnderMan.class)
public abstract class EndermanPickupMixin {
    /**
     * These shadows bind to EnderMan's own carried-block getter and setter.
     */
    @Shadow @Nullable public abstract BlockState getCarriedBlock();
    @Shadow public abstract void setCarriedBlock(@Nullable BlockState state);

    @Inject(method = "tick", at = @At("TAIL"))
    private void harderWorld$onTick(CallbackInfo ci) {
        EnderMan self = (EnderMan) (Object) this;
        if (self.level() instanceof ServerLevel serverLevel) {
            BlockState carried = self.getCarriedBlock();
            CompoundTag tag = self.getPersistentData();

            if (carried != null && carried.is(Blocks.TNT)) {
                // Without the flag the roll would repeat every tick; after 20 ticks the chance of
                // no explosion would be only 0.9^20 ≈ 0.12.
                if (tag.getBooleanOr("harderworld_tnt_checked", false)) return;
                tag.putBoolean("harderworld_tnt_checked", true);

                if (self.getRandom().nextFloat() < 0.1F) {
                    // The carried block is cleared first, so the TNT is converted rather than
                    // duplicated.
                    self.setCarriedBlock(null);
                    PrimedTnt tnt = new PrimedTnt(serverLevel, self.getX(), self.getY(), self.getZ(), null);
                    // A 10-tick fuse lasts half a second at the standard 20 ticks per second.
                    tnt.setFuse(10);
                    serverLevel.addFreshEntity(tnt);
                }
            } else {
                if (tag.getBooleanOr("harderworld_tnt_checked", false)) {
                    tag.putBoolean("harderworld_tnt_checked", false);
                }
            }
        }
    }
}
