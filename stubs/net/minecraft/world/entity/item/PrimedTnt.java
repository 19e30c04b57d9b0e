// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    /**
     * Ignores level and owner, which Minecraft keeps.
     */
    public PrimedTnt(Level level, double x, double y, double z, Entity owner) { setPos(x, y, z); }

    public void setFuse(int fuse) { this.fuse = fuse; }

    public int getFuse() { return fuse; }
}
