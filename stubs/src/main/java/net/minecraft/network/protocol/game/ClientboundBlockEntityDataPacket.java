// Stand-in, not the game's code
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;

public record ClientboundBlockEntityDataPacket(CompoundTag getTag) implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        // Gives getUpdateTag null where the game gives registries.
        return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(null));
    }
}
