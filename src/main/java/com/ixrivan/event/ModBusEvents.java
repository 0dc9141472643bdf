package com.ixrivan.event;

import com.ixrivan.MeatMap;
import com.ixrivan.item.SkewerData;
import com.ixrivan.registry.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ixrivan", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBusEvents {
    /**
     * A skewer carries one specific meat, so the Food tab lists a raw skewer and
     * its cooked counterpart for each raw meat known to MeatMap.
     */
    @SubscribeEvent
    public static void onBuildCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Only the Food and Drinks tab gets skewers; every other tab returns at once.
        if (event.getTabKey() != CreativeModeTabs.FOOD_AND_DRINKS) return;
        for (Item raw : MeatMap.rawMeats()) {
            // Raw and cooked skewers are added in pairs, so each cooked one sits right after its
            // raw one in the tab.
            event.accept(SkewerData.create(ModItems.MEAT_SKEWER.get(), raw));
            event.accept(SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), MeatMap.cook(raw)));
        }
    }
}
