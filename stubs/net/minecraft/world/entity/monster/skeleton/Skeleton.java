// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.Mob;

public class Skeleton extends Mob {
}
