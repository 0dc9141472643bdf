// Stand-in, not the game's code
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    MISC
}
