// Stand-in, not the game's code
package net.minecraft.world.level.block.state.properties;

import java.util.*;

import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
    protected DirectionProperty(List<Direction> values) { super(values); }
    /**
     * The name is dropped here.
     */
    public static DirectionProperty create(String name, Direction... values) { return new DirectionProperty(List.of(values)); }
}
