// Stand-in for the host.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class SetItemCountFunction {
    /**
     * Takes only uniform counts; Minecraft accepts any number provider.
     */
    public static LootItemFunction setCount(UniformGenerator count) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", count.toJson());
        json.addProperty("add", false);
        return () -> json;
    }
}
