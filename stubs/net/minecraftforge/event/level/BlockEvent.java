// Stand-in for Forge.
package net.minecraftforge.event.level;

import java.util.EnumSet;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class BlockEvent {
    /**
     * Has no player and cannot be cancelled, unlike Forge's event.
     */
    public record BreakEvent(Level getLevel, BlockPos getPos, BlockState getState) {
        public static final EventBus<BreakEvent> BUS = new EventBus<>();
    }

    public record NeighborNotifyEvent(Level getLevel, BlockPos getPos, EnumSet<Direction> getNotifiedSides) {
        public static final EventBus<NeighborNotifyEvent> BUS = new EventBus<>();
    }
}
