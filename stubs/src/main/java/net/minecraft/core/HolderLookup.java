// Stand-in, not the game's code
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
