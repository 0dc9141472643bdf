// Stand-in, not the game's code
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent AMETHYST_BLOCK_CHIME = new SoundEvent(ResourceLocation.withDefaultNamespace("block.amethyst_block.chime"));
    public static final SoundEvent FIRECHARGE_USE = new SoundEvent(ResourceLocation.withDefaultNamespace("item.firecharge.use"));
}
