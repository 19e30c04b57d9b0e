// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Silverfish extends Mob {
    /**
     * Ignores type, unlike Minecraft.
     */
    public Silverfish(EntityType type, Level level) { setLevel(level); }
}
