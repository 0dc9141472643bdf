// Stand-in, not the game's code
package net.minecraft.world.item.component;

import java.util.function.*;

import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public record CustomData(CompoundTag tag) {
    public CompoundTag copyTag() { return tag.copy(); }

    /**
     * Keeps an empty tag; the game removes the component instead.
     */
    public static void update(DataComponentType<CustomData> type, ItemStack stack, Consumer<CompoundTag> updater) {
        CustomData data = stack.get(type);
        CompoundTag tag = data == null ? new CompoundTag() : data.copyTag();
        updater.accept(tag);
        stack.set(type, new CustomData(tag));
    }
}
