// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.resources.ResourceKey;

public class BuiltinStructures {
    public static final ResourceKey<Structure> FORTRESS = new ResourceKey<>("fortress");
}
