// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.golem;

import net.minecraft.world.entity.Mob;

public class IronGolem extends Mob {
}
