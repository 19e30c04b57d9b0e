// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.spider;

import net.minecraft.world.entity.Mob;

public class Spider extends Mob {
    /**
     * Does nothing, unlike Minecraft's tick.
     */
    public void tick() { }
}
