// Stand-in, not the game's code
package net.minecraft.world.item.crafting;

import com.google.gson.*;

public interface RecipeSerializer<T> {
    T fromJson(JsonObject json);
}
