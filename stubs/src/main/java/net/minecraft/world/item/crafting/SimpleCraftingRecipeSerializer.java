// Stand-in, not the game's code
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;

public record SimpleCraftingRecipeSerializer<T extends CustomRecipe>(Factory<T> factory) implements RecipeSerializer<T> {
    public T fromJson(JsonObject json) {
        // A missing category throws here; the game falls back to MISC.
        return factory.create(CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)));
    }

    public interface Factory<T extends CustomRecipe> {
        T create(CraftingBookCategory category);
    }
}
