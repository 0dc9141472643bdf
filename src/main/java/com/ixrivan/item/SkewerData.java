package com.ixrivan.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Utility for reading and writing meat-type metadata on Skewer ItemStacks using
 * vanilla Data Components ({@link DataComponents#CUSTOM_DATA}).
 *
 * <h2>Creating a skewer with meat</h2>
 * <pre>
 * ItemStack skewer = SkewerData.create(ModItems.MEAT_SKEWER.get(), Items.BEEF);
 *
 * // Changing the meat after creation
 * SkewerData.setMeat(skewer, Items.MUTTON);
 * </pre>
 *
 * <p>Cooked skewers created here take the food properties of the stored meat.
 */
public final class SkewerData {

    /** NBT key read/written under {@link DataComponents#CUSTOM_DATA}. */
    public static final String MEAT_KEY = "Meat";

    private SkewerData() {}

    // -------------------------------------------------------------------------
    // Write
    // -------------------------------------------------------------------------

    /**
     * Returns a fresh {@link ItemStack} of {@code skewerItem} with {@code meat}
     * stored. Cooked skewers also take the meat's {@link FoodProperties}, if it has any.
     */
    public static ItemStack create(Item skewerItem, Item meat) {
        ItemStack stack = new ItemStack(skewerItem);
        setMeat(stack, meat);
        // Only cooked skewers get food values; raw skewers stay inedible whatever meat they carry.
        if (skewerItem instanceof CookedMeatSkewerItem) {
            // A throwaway stack of the meat is used to read its default food component.
            FoodProperties food = new ItemStack(meat).get(DataComponents.FOOD);
            // Meat without food values leaves the cooked skewer on its fallback food.
            if (food != null) stack.set(DataComponents.FOOD, food);
        }
        return stack;
    }

    /**
     * Writes {@code meat} into an existing {@link ItemStack}, merging with any
     * other custom data already present.
     */
    public static void setMeat(ItemStack stack, Item meat) {
        // An item with no registry ID cannot be saved, so the stack is left as it was.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(meat);
        if (id == null) return;
        // Updates the custom data in place, keeping other keys and replacing any earlier meat.
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag ->
                tag.putString(MEAT_KEY, id.toString()));
    }

    // -------------------------------------------------------------------------
    // Read
    // -------------------------------------------------------------------------

    /**
     * Returns the meat {@link Item} stored in the skewer, or {@code null} if
     * absent or the stored ID cannot be parsed.
     */
    @Nullable
    public static Item getMeat(ItemStack stack) {
        CustomData cd = stack.get(DataComponents.CUSTOM_DATA);
        if (cd == null) return null;
        CompoundTag tag = cd.copyTag();
        // A stack with custom data but no meat key is read the same as one with no data.
        if (!tag.contains(MEAT_KEY)) return null;
        // tryParse returns null for a malformed ID rather than throwing, so a bad tag gives null.
        ResourceLocation id = ResourceLocation.tryParse(tag.getString(MEAT_KEY));
        return id == null || !ForgeRegistries.ITEMS.containsKey(id) ? null : ForgeRegistries.ITEMS.getValue(id);
    }
}
