/*
 * Forge's entry point for the mod: the constructor attaches the block, item, block entity type and
 * recipe serializer DeferredRegisters to the mod bus, whose RegisterEvents then fill the game's
 * registries.
 */
package com.ixrivan;

import com.ixrivan.registry.ModBlockEntities;
import com.ixrivan.registry.ModBlocks;
import com.ixrivan.registry.ModItems;
import com.ixrivan.registry.ModRecipes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ixrivan")
public class IxriVan {
    public IxriVan(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modBus);
    }
}
