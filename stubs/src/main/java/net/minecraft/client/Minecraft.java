// Stand-in, not the game's code
package net.minecraft.client;

import net.minecraft.client.renderer.entity.*;

public record Minecraft(ItemRenderer getItemRenderer) {
    private static final Minecraft INSTANCE = new Minecraft(new ItemRenderer());

    public static Minecraft getInstance() { return INSTANCE; }
}
