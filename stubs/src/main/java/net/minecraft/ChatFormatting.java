// Stand-in for the host.
package net.minecraft;

public enum ChatFormatting {
    DARK_PURPLE
}
