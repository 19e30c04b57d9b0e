// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key) {
    public boolean is(ResourceKey<T> other) { return other.equals(key); }

    public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
}
