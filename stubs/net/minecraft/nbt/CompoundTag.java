// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds only boolean entries, unlike Minecraft's tag, which stores every tag type.
 */
public class CompoundTag {
    private final Map<String, Boolean> booleans = new HashMap<>();

    public boolean getBooleanOr(String key, boolean fallback) { return booleans.getOrDefault(key, fallback); }

    public void putBoolean(String key, boolean value) { booleans.put(key, value); }
}
