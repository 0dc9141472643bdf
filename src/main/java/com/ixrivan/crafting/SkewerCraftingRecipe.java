/*
 * A shapeless custom recipe built on a single scan, findMeat. The scan accepts a grid holding
 * exactly one stick and one item that MeatMap calls raw meat, with nothing else. matches and
 * assemble both use it, so the result skewer carries whichever meat was found. getResultItem
 * returns a beef skewer as a fixed preview, because the real result depends on the grid.
 */
package com.ixrivan.crafting;

import com.ixrivan.MeatMap;
import com.ixrivan.item.SkewerData;
import com.ixrivan.registry.ModItems;
import com.ixrivan.registry.ModRecipes;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Shapeless: one raw meat + one stick anywhere in the grid -> meat skewer
 * carrying that meat. Accepts any item that MeatMap counts as raw meat.
 */
public class SkewerCraftingRecipe extends CustomRecipe {
    public SkewerCraftingRecipe(CraftingBookCategory category) {
        super(category);
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return findMeat(input) != null;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        Item meat = findMeat(input);
        return meat == null
            ? ItemStack.EMPTY
            : SkewerData.create(ModItems.MEAT_SKEWER.get(), meat);
    }

    private static Item findMeat(CraftingInput input) {
        Item meat = null;
        boolean hasStick = false;
        // Every slot is visited, and any item other than the expected ones rejects the grid.
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) {
                continue;
            }
            if (stack.is(Items.STICK)) {
                // A second stick rejects the grid.
                if (hasStick) {
                    return null;
                }
                hasStick = true;
            } else if (MeatMap.isRawMeat(stack.getItem())) {
                // A second raw meat rejects the grid, since a skewer holds one meat.
                if (meat != null) {
                    return null;
                }
                meat = stack.getItem();
            } else {
                return null; // any other item breaks the recipe
            }
        }
        // A grid with meat but no stick, or a stick alone, gives null and so does not match.
        return hasStick ? meat : null;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Any grid with at least two slots fits: 1x2 and 2x1 pass, while 1x1 fails.
        return width * height >= 2;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return SkewerData.create(ModItems.MEAT_SKEWER.get(), Items.BEEF);
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.SKEWER.get();
    }
}
