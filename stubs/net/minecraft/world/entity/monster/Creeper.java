// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

public class Creeper extends Mob {
    private int swell;
    private int maxSwell = 30;
    private int explosionRadius = 3;

    /**
     * Empty here, unlike Minecraft, where tick advances the swell.
     */
    public void tick() { }

    /** Only play changes it in the game. */
    public void setSwell(int swell) { this.swell = swell; }

    public int getExplosionRadius() { return explosionRadius; }
}
