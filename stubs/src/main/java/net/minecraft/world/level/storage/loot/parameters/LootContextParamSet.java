// Stand-in for the host.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
