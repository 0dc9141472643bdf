/*
 * Registers the serializer for the custom skewer crafting recipe under the id "ixrivan:skewer".
 * SimpleCraftingRecipeSerializer creates each recipe through SkewerCraftingRecipe's constructor,
 * so the recipe's matching and result come from that class rather than from recipe data.
 */
package com.ixrivan.registry;

import com.ixrivan.crafting.SkewerCraftingRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers IxriVan's custom crafting recipe serializers.
 */
public class ModRecipes {

    /**
     * Entries resolve only once this register has been attached to the mod event bus.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "ixrivan");

    /** Serializer for {@link SkewerCraftingRecipe} (ixrivan:skewer). */
    public static final RegistryObject<SimpleCraftingRecipeSerializer<SkewerCraftingRecipe>> SKEWER =
            RECIPE_SERIALIZERS.register("skewer", () -> new SimpleCraftingRecipeSerializer<>(
                    SkewerCraftingRecipe::new));
}
