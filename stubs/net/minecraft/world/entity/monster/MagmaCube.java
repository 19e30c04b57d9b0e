// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

public class MagmaCube extends Mob {
    private int size = 1;

    /**
     * Ignores resetHealth and changes no attributes, unlike Minecraft.
     */
    public void setSize(int size, boolean resetHealth) { this.size = size; }

    public int getSize() { return size; }
}
