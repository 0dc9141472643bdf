// Stand-in, not the game's code
package net.minecraft.network.protocol;

public interface Packet<T> {
}
