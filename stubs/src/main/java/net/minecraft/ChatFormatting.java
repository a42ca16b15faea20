// Stand-in for Minecraft's net.minecraft.ChatFormatting: the colours and formats a chat line is styled with.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, DARK_PURPLE, GOLD, GRAY, GREEN, RED, BOLD
}
