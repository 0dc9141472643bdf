// Stand-in, not the game's code
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Just appends; the game merges or drops.
     */
    public void placeItemBackInInventory(ItemStack stack) { items.add(stack); }
}
