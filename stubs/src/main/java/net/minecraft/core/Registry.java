// Stand-in for the host.
package net.minecraft.core;

import java.util.*;
import com.mojang.serialization.Codec;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; REGISTRIES.put(key, this); }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) REGISTRIES.get(key); }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    public T register(ResourceLocation id, T value) {
        if (byId.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        ids.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }

    public Codec<T> byNameCodec() {
        // An unknown id throws NullPointerException here, where the library's codec reports a
        // decode error instead.
        return Codec.STRING.xmap(id -> Objects.requireNonNull(get(ResourceLocation.parse(id)), id), value -> getKey(value).toString());
    }
}
