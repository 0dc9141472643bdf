// Stand-in, not the game's code
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
