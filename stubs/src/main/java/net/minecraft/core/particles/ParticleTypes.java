// Stand-in for the host.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType WITCH = new SimpleParticleType("witch");
    public static final SimpleParticleType SMOKE = new SimpleParticleType("smoke");
    public static final SimpleParticleType SOUL_FIRE_FLAME = new SimpleParticleType("soul_fire_flame");
}
