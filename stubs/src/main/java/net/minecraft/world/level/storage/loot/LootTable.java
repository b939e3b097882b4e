// Stand-in for the host.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootTable {
    public static Builder lootTable() { return new Builder(); }

    public static class Builder {
        private final JsonArray pools = new JsonArray();
        private final JsonArray functions = new JsonArray();
        public Builder withPool(LootPool.Builder pool) { pools.add(pool.toJson()); return this; }
        public Builder apply(LootItemFunction function) { functions.add(function.toJson()); return this; }

        public JsonObject toJson(String type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            json.add("pools", pools);
            if (!functions.isEmpty())
                json.add("functions", functions);
            return json;
        }
    }
}
