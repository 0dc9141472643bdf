// Stand-in, not the game's code
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item BEEF = food("beef", 3, 0.3f);
    public static final Item COOKED_BEEF = food("cooked_beef", 8, 0.8f);
    public static final Item PORKCHOP = food("porkchop", 3, 0.3f);
    public static final Item COOKED_PORKCHOP = food("cooked_porkchop", 8, 0.8f);
    /**
     * Lacks the game's chance of hunger from raw chicken.
     */
    public static final Item CHICKEN = food("chicken", 2, 0.3f);
    public static final Item COOKED_CHICKEN = food("cooked_chicken", 6, 0.6f);
    public static final Item MUTTON = food("mutton", 2, 0.3f);
    public static final Item COOKED_MUTTON = food("cooked_mutton", 6, 0.8f);
    public static final Item RABBIT = food("rabbit", 3, 0.3f);
    public static final Item COOKED_RABBIT = food("cooked_rabbit", 5, 0.6f);
    public static final Item STICK = register("stick", new Item(new Item.Properties()));

    private static Item food(String name, int nutrition, float saturationModifier) {
        return register(name, new Item(new Item.Properties()
                .food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build())));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(ResourceLocation.withDefaultNamespace(name), item);
        return item;
    }
}
