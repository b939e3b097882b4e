// Stand-in for the host.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
