// Stand-in, not the game's code
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIXED
}
