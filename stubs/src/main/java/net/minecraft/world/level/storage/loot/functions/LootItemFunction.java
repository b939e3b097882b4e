// Stand-in for the host.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface LootItemFunction {
    JsonObject toJson();
}
