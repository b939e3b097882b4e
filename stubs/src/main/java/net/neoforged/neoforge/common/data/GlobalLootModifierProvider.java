// Stand-in for the host.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import com.google.gson.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/** Writes data/<modid>/loot_modifiers/<name>.json and lists them in neoforge's global_loot_modifiers.json. */
public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    /**
     * The registry lookup is ignored here, while the real provider encodes each modifier with it.
     */
    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();
    public <T extends IGlobalLootModifier> void add(String modifier, T instance) { toSerialize.put(modifier, instance); }

    @Override
    public void run() throws IOException {
        start();
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> modifier : toSerialize.entrySet()) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, modifier.getKey());
            DataProvider.save(output.json("data", "loot_modifiers", id), IGlobalLootModifier.DIRECT_CODEC.encode(modifier.getValue()));
            entries.add(id.toString());
        }
        JsonObject global = new JsonObject();
        global.addProperty("replace", false);
        global.add("entries", entries);
        DataProvider.save(output.json("data", "loot_modifiers", ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers")), global);
    }
}
