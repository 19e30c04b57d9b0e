// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

public class Ghast extends Mob {
    private int explosionPower = 1;

    public int getExplosionPower() { return explosionPower; }
}
