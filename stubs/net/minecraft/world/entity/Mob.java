// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;

public class Mob extends Entity {
    private final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private float health;

    /**
     * Creates any missing attribute at its default value, where Minecraft gives null.
     */
    public AttributeInstance getAttribute(Attributes attribute) { return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.defaultValue)); }

    public double getAttributeBaseValue(Attributes attribute) { return getAttribute(attribute).getBaseValue(); }

    /**
     * Stores the value as given, whereas Minecraft clamps it to the range from 0 to max health.
     */
    public void setHealth(float health) { this.health = health; }

    public float getHealth() { return health; }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return items.get(slot); }
}
