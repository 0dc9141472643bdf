// Stand-in, not the game's code
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty() { super(List.of(true, false)); }
    /**
     * The name is dropped here.
     */
    public static BooleanProperty create(String name) { return new BooleanProperty(); }
}
