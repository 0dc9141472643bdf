// Stand-in, not the game's code
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;
import net.minecraft.locale.*;

public record MutableComponent(String key, Object[] args) implements Component {
    /**
     * Ignores the format, where the game's applies it.
     */
    public MutableComponent withStyle(ChatFormatting format) { return this; }

    public String getString() {
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        return String.format(Language.getInstance().getOrDefault(key), shown);
    }
}
