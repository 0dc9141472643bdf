// Stand-in, not the game's code
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count = 1;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * Returns the item even when empty; the game's gives air then.
     */
    public Item getItem() { return item; }
    public boolean is(Item other) { return item == other; }
    public void shrink(int amount) { count -= amount; }
    public Component getHoverName() { return item.getName(this); }
    public <T> T get(DataComponentType<? extends T> type) { return (T) (components.containsKey(type) ? components.get(type) : item.components.get(type)); }

    public <T> T set(DataComponentType<? super T> type, T value) {
        components.put(type, value);
        return value;
    }
}
