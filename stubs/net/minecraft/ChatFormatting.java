// Stand-in for Minecraft's ChatFormatting: the chat colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA, DARK_PURPLE, GOLD, GREEN, LIGHT_PURPLE, YELLOW
}
