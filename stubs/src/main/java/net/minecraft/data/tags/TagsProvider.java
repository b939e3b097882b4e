// Stand-in for the host.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, TagAppender<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);
    protected TagAppender<T> tag(TagKey<T> tag) { return builders.computeIfAbsent(tag, t -> new TagAppender<>(Registry.byKey(registryKey))); }
    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    @Override
    public void run() throws IOException {
        // Blocks on the lookup; the game's run instead returns a future that chains these steps.
        addTags(lookupProvider.join());
        for (Map.Entry<TagKey<T>, TagAppender<T>> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", tag.getValue().values);
            DataProvider.save(output.json("data", "tags/" + registryKey.location().getPath(), tag.getKey().location()), json);
        }
        contents.complete(builders::containsKey);
    }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public static class TagAppender<T> {
        private final Registry<T> registry;
        private final JsonArray values = new JsonArray();
        private TagAppender(Registry<T> registry) { this.registry = registry; }
        /**
         * Records the id unchecked; the game's run fails when a tag refers to a missing entry.
         */
        public TagAppender<T> add(T value) { values.add(registry.getKey(value).toString()); return this; }
    }
}
