/*
 * Pairs each raw meat with its cooked form through two parallel lists, so a meat's index in RAW
 * must match its cooked item's index in COOKED.
 */
package com.ixrivan;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;

/** The raw meats in creative-tab order, each cooking into the item at its index. */
public final class MeatMap {
    private static final List<Item> RAW = List.of(Items.BEEF, Items.PORKCHOP, Items.CHICKEN, Items.MUTTON, Items.RABBIT);
    private static final List<Item> COOKED = List.of(Items.COOKED_BEEF, Items.COOKED_PORKCHOP, Items.COOKED_CHICKEN,
            Items.COOKED_MUTTON, Items.COOKED_RABBIT);

    private MeatMap() {}

    public static List<Item> rawMeats() {
        return RAW;
    }

    @Nullable
    public static Item cook(Item raw) {
        // MUTTON sits at index 3 in both lists and gives COOKED_MUTTON; any item not in RAW, a
        // cooked meat included, gives null.
        return isRawMeat(raw) ? COOKED.get(RAW.indexOf(raw)) : null;
    }

    public static boolean isRawMeat(Item item) {
        return RAW.contains(item);
    }
}
