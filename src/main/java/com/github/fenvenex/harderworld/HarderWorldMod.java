/*
 * Entry point that Forge loads by the @Mod id. Its constructor attaches three static handlers to
 * the block-break, neighbor-notify and potential-spawn event buses, so each handler runs on every
 * matching event from then on.
 */
package com.github.fenvenex.harderworld;

import com.github.fenvenex.harderworld.event.FallingDirtHandler;
import com.github.fenvenex.harderworld.event.NetherSpawnHandler;
import com.github.fenvenex.harderworld.event.SilverfishOreHandler;
import com.mojang.logging.LogUtils;

import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(HarderWorldMod.MOD_ID)
public class HarderWorldMod {
    /**
     * MobBuffsHandler repeats this id as a literal string in its subscriber annotation, so both
     * values must stay equal.
     */
    public static final String MOD_ID = "harder_world";
    private static final Logger LOGGER = LogUtils.getLogger();

    public HarderWorldMod() {
        BlockEvent.BreakEvent.BUS.addListener(SilverfishOreHandler::onBlockBreak);
        BlockEvent.NeighborNotifyEvent.BUS.addListener(FallingDirtHandler::onNeighborNotify);
        LevelEvent.PotentialSpawns.BUS.addListener(NetherSpawnHandler::onPotentialSpawns);
        LOGGER.info("Initializing {}", MOD_ID);
    }
}
