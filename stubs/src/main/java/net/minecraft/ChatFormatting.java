// Stand-in, not the game's code
package net.minecraft;

public enum ChatFormatting {
    GRAY
}
