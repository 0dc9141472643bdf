// Stand-in, not the game's code
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.*;

public record CraftingInput(int width, int height, List<ItemStack> items) {
    /**
     * Unlike the game, does not trim empty rows and columns.
     */
    public static CraftingInput of(int width, int height, List<ItemStack> items) { return new CraftingInput(width, height, items); }
    public int size() { return items.size(); }
    public ItemStack getItem(int index) { return items.get(index); }
}
