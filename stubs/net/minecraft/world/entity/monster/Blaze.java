// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Blaze extends Mob {
    /** Fireballs in the last volley. */
    public int volley;

    public Blaze(EntityType type, Level level) { setLevel(level); }

    public void serverAiStep() { volley = 3; }
}
