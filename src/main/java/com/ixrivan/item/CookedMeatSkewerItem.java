package com.ixrivan.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Edible cooked skewer. Uses a fallback food value unless the stack carries
 * food properties copied from its meat (see {@link SkewerData#create}).
 */
public class CookedMeatSkewerItem extends Item {

    /**
     * Used only when the stack has no food component of its own; SkewerData.create overrides it
     * per stack with the meat's values.
     */
    private static final FoodProperties FALLBACK_FOOD = new FoodProperties.Builder()
            .nutrition(8).saturationModifier(0.8f).build();

    public CookedMeatSkewerItem(Properties props) {
        super(props.food(FALLBACK_FOOD));
    }

    /**
     * Includes the stored meat type in the display name, if any.
     */
    @Override
    public Component getName(ItemStack stack) {
        Item meat = SkewerData.getMeat(stack);
        // Without stored meat the plain item name is kept rather than a name with an empty meat
        // part.
        if (meat == null) return super.getName(stack);
        return Component.translatable("ixrivan.skewer.named",
                Component.translatable(meat.getDescriptionId()));
    }
}
