// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    RED, GREEN, GOLD, AQUA, WHITE, BOLD, ITALIC
}
