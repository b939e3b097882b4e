// Stand-in for the host.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
