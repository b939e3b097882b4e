// Stand-in for the host.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
    private static final String TYPE = "neoforge:loot_table_id";
    public static LootItemCondition.Builder builder(ResourceLocation targetLootTableId) { return () -> new LootTableIdCondition(targetLootTableId); }

    public static LootTableIdCondition fromJson(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        if (!TYPE.equals(object.get("condition").getAsString()))
            throw new IllegalArgumentException("The stand-in reads no loot condition but " + TYPE + ": " + object);
        return new LootTableIdCondition(ResourceLocation.parse(object.get("loot_table_id").getAsString()));
    }

    @Override
    public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueriedLootTableId()); }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", TYPE);
        json.addProperty("loot_table_id", targetLootTableId.toString());
        return json;
    }
}
