// Stand-in for the host.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent BEACON_ACTIVATE = new SoundEvent("block.beacon.activate");
    public static final SoundEvent BEACON_AMBIENT = new SoundEvent("block.beacon.ambient");
    public static final SoundEvent END_PORTAL_SPAWN = new SoundEvent("block.end_portal.spawn");
    public static final SoundEvent FIRE_EXTINGUISH = new SoundEvent("block.fire.extinguish");
    public static final SoundEvent AMETHYST_BLOCK_CHIME = new SoundEvent("block.amethyst_block.chime");
}
