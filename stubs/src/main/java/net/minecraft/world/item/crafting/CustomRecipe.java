// Stand-in, not the game's code
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class CustomRecipe {
    /**
     * The category is dropped here; the game keeps it for category().
     */
    public CustomRecipe(CraftingBookCategory category) {}
    public abstract boolean matches(CraftingInput input, Level level);
    public abstract ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);
    public abstract boolean canCraftInDimensions(int width, int height);

    public ItemStack getResultItem(HolderLookup.Provider registries) { return ItemStack.EMPTY; }
    public abstract RecipeSerializer<?> getSerializer();
}
