// Stand-in for the host.
package net.minecraft.world.level.block;

public enum SoundType {
    STONE, METAL, POLISHED_DEEPSLATE, LARGE_AMETHYST_BUD
}
