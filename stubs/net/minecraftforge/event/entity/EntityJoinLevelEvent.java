// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.bus.EventBus;

/**
 * Carries only the entity and cannot be cancelled, unlike Forge's event.
 */
public record EntityJoinLevelEvent(Entity getEntity) {
    public static final EventBus<EntityJoinLevelEvent> BUS = new EventBus<>();
}
