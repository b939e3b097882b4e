// Stand-in for the host.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
