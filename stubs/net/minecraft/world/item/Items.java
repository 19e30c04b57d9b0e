// Stand-in for Minecraft.
package net.minecraft.world.item;

public enum Items {
    IRON_SWORD, SHIELD, FLINT_AND_STEEL, DIAMOND_SWORD;

    /**
     * These stacks compare equal by item. Minecraft's stacks do not.
     */
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
}
