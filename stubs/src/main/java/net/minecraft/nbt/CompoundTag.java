// Stand-in, not the game's code
package net.minecraft.nbt;

import java.util.*;

public record CompoundTag(Map<String, Object> tags) {
    public CompoundTag() { this(new HashMap<>()); }

    public boolean contains(String key) { return tags.containsKey(key); }
    public void putString(String key, String value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
    public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean b && b; }

    public CompoundTag copy() { return new CompoundTag(new HashMap<>(tags)); }
}
