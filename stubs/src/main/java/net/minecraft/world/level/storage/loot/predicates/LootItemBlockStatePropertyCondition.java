// Stand-in for the host.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class LootItemBlockStatePropertyCondition {
    public static Builder hasBlockStateProperties(Block block) { return new Builder(block); }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate.Builder properties = StatePropertiesPredicate.Builder.properties();
        private Builder(Block block) { this.block = block; }
        public Builder setProperties(StatePropertiesPredicate.Builder properties) { this.properties = properties; return this; }

        @Override
        public LootItemCondition build() {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
            json.add("properties", properties.toJson());
            // The built condition only holds its JSON, so testing it throws, unlike the real
            // condition, which checks the block state.
            return () -> json;
        }
    }
}
