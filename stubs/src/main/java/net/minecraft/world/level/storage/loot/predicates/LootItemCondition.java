// Stand-in for the host.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

/** A loot condition as its JSON. The stand-in rolls no loot tables, so only a condition that modifiers use tests a context. */
public interface LootItemCondition {
    JsonObject toJson();
    default boolean test(LootContext context) { throw new UnsupportedOperationException("The stand-in does not test " + toJson().get("condition")); }

    interface Builder {
        LootItemCondition build();
    }
}
