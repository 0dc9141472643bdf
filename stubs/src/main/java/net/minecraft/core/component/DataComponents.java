// Stand-in, not the game's code.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.CustomData;

public class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>() {};
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>() {};
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>() {};
}
