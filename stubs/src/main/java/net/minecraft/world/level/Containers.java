// Stand-in, not the game's code
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public class Containers {
    /**
     * Only records the stack in drops, ignoring the position; the game spawns an item entity.
     */
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) { level.drops.add(stack); }
}
