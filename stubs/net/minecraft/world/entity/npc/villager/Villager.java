// Stand-in for Minecraft.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.Mob;

public class Villager extends Mob {
}
