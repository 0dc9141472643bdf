// Stand-in, not the game's code
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
