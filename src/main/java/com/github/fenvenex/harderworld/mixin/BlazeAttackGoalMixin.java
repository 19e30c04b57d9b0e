/*
 * Rewrites every int constant 3 that the mixin finds in Blaze.serverAiStep to 6, whatever that
 * constant controls there.
 */
package com.github.fenvenex.harderworld.mixin;

import net.minecraft.world.entity.monster.Blaze;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(Blaze.class)
public class BlazeAttackGoalMixin {
    @ModifyConstant(method = "serverAiStep", constant = @Constant(intValue = 3))
    private int harderWorld$modifyFireballCount(int original) {
        return 6;
    }
}
