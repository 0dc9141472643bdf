package com.ixrivan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;

/** The raw meats a skewer takes, each with its cooked form, in creative-tab order. */
public final class MeatMap {
    private static final Map<Item, Item> COOKED = new LinkedHashMap<>();

    static {
        COOKED.put(Items.BEEF, Items.COOKED_BEEF);
        COOKED.put(Items.PORKCHOP, Items.COOKED_PORKCHOP);
        COOKED.put(Items.CHICKEN, Items.COOKED_CHICKEN);
        COOKED.put(Items.MUTTON, Items.COOKED_MUTTON);
        COOKED.put(Items.RABBIT, Items.COOKED_RABBIT);
    }

    private MeatMap() {}

    public static Set<Item> rawMeats() {
        return COOKED.keySet();
    }

    /** The cooked form, or null for an item that isn't a known raw meat. */
    @Nullable
    public static Item cook(Item raw) {
        return COOKED.get(raw);
    }

    public static boolean isRawMeat(Item item) {
        return COOKED.containsKey(item);
    }
}
