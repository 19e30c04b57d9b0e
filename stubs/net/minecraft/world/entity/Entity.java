// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    public Random random = new Random();
    private final CompoundTag persistentData = new CompoundTag();
    private Level level;
    private double x, y, z;

    public Level level() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public Random getRandom() { return random; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    /**
     * Only stores the coordinates. Minecraft's version also moves the bounding box.
     */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public CompoundTag getPersistentData() { return persistentData; }
}
