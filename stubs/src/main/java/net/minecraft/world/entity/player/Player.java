// Stand-in, not the game's code
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;

public class Player {
    public final List<Component> messages = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private float yRot;

    /**
     * Unlike the game's Player, stores each message, ignoring actionBar.
     */
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
}
