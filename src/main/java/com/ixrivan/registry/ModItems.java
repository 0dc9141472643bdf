/*
 * Registers the raw and cooked skewer items for the "ixrivan" namespace; both stack to 16, and the
 * meat on each stack is kept by SkewerData.
 */
package com.ixrivan.registry;

import com.ixrivan.item.CookedMeatSkewerItem;
import com.ixrivan.item.MeatSkewerItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ixrivan");

    public static final RegistryObject<Item> MEAT_SKEWER = ITEMS.register("meat_skewer",
            () -> new MeatSkewerItem(new Item.Properties().stacksTo(16)));

    /**
     * No food is set here because CookedMeatSkewerItem adds its own fallback food to these
     * properties in its constructor.
     */
    public static final RegistryObject<Item> COOKED_MEAT_SKEWER = ITEMS.register("cooked_meat_skewer",
            () -> new CookedMeatSkewerItem(new Item.Properties().stacksTo(16)));
}
