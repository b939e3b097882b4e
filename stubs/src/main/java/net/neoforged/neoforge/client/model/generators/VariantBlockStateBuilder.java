// Stand-in for the host.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import com.google.gson.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A blockstate file: models for each variant, keyed "name=value,...". */
public class VariantBlockStateBuilder {
    private final Block block;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();
    VariantBlockStateBuilder(Block block) { this.block = block; }

    /** A partial state with no properties set, which covers every state. */
    public VariantBlockStateBuilder partialState() { return this; }
    public VariantBlockStateBuilder setModels(ConfiguredModel... models) { variants.put("", models); return this; }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : block.getPossibleStates())
            variants.put(state.values().entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).sorted()
                    .collect(Collectors.joining(",")), mapper.apply(state));
        return this;
    }

    JsonObject toJson() {
        JsonObject variantJson = new JsonObject();
        variants.forEach((key, models) -> {
            JsonArray array = new JsonArray();
            for (ConfiguredModel model : models)
                array.add(model.toJson());
            variantJson.add(key, array.size() == 1 ? array.get(0) : (JsonElement) array);
        });
        JsonObject json = new JsonObject();
        json.add("variants", variantJson);
        return json;
    }
}
