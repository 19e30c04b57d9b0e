/*
 * Makes spiders leave cobwebs on the server. On each tick where the spider's block position
 * differs from the one recorded on the last tick, a cobweb goes at the new position, or at the
 * block above if the new position can't be replaced. The last position is kept in a field added to
 * each spider and is not saved.
 */
package com.github.fenvenex.harderworld.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Spider.class)
public class SpiderCobwebMixin {
    @Unique
    private BlockPos harderWorld$lastBlockPos;

    @Inject(method = "tick", at = @At("TAIL"), remap = false)
    private void harderWorld$onTick(CallbackInfo ci) {
        Spider self = (Spider) (Object) this;
        if (self.level() instanceof ServerLevel serverLevel) {
            BlockPos currentBlockPos = self.blockPosition();
            // Block positions are compared, not exact coordinates, so moving within one block
            // places nothing and each block entered places at most one web.
            if (harderWorld$lastBlockPos != null && !harderWorld$lastBlockPos.equals(currentBlockPos)) {
                // Place a cobweb at the spider's current position
                // or above it if the current position can't be replaced
                BlockPos targetPos = currentBlockPos;
                if (!serverLevel.getBlockState(targetPos).canBeReplaced()) {
                    targetPos = targetPos.above();
                }
                
                // If neither spot can be replaced, no web is placed.
                if (serverLevel.getBlockState(targetPos).canBeReplaced()) {
                    // Flag 3 updates the neighbors and sends the change to clients.
                    serverLevel.setBlock(targetPos, Blocks.COBWEB.defaultBlockState(), 3);
                }
            }
            // The field is updated only on the server, so it stays null on client copies.
            harderWorld$lastBlockPos = currentBlockPos;
        }
    }
}
