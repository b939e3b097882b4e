// Stand-in for the host.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem {
    public static Builder lootTableItem(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return new Builder(json);
    }

    public static class Builder {
        private final JsonObject json;
        private Builder(JsonObject json) { this.json = json; }

        private Builder append(String list, JsonObject element) {
            if (!json.has(list))
                json.add(list, new JsonArray());
            json.getAsJsonArray(list).add(element);
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) { return append("conditions", condition.build().toJson()); }
        public Builder apply(LootItemFunction function) { return append("functions", function.toJson()); }

        /**
         * Chained calls nest, so a.otherwise(b).otherwise(c) gives alternatives of [alternatives
         * of [a, b], c]; the game flattens these into one list [a, b, c].
         */
        public Builder otherwise(Builder other) {
            JsonObject alternatives = new JsonObject();
            alternatives.addProperty("type", "minecraft:alternatives");
            JsonArray children = new JsonArray();
            children.add(json);
            children.add(other.json);
            alternatives.add("children", children);
            return new Builder(alternatives);
        }

        public JsonObject toJson() { return json; }
    }
}
