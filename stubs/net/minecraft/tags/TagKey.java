// Stand-in for Minecraft.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.Blocks;

/**
 * Membership here is a fixed set, not a registry tag.
 */
public record TagKey(Set<Blocks> values) {
}
