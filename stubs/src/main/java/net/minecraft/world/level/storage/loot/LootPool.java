// Stand-in for the host.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootPool {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();
        public Builder add(LootItem.Builder entry) { entries.add(entry.toJson()); return this; }
        public Builder when(LootItemCondition.Builder condition) { conditions.add(condition.build().toJson()); return this; }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            // Fixed at one roll and no bonus; Minecraft's builder can set both.
            json.addProperty("rolls", 1.0);
            json.addProperty("bonus_rolls", 0.0);
            json.add("entries", entries);
            if (!conditions.isEmpty())
                json.add("conditions", conditions);
            return json;
        }
    }
}
