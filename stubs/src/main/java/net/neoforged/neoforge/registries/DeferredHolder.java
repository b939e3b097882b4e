// Stand-in for the host.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;

/** Names an entry before it exists; get() looks it up once its registry event has run. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;
    private T value;
    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { this.registryKey = registryKey; this.id = id; }
    public ResourceLocation getId() { return id; }

    @Override
    @SuppressWarnings("unchecked")
    public T value() {
        if (value == null) {
            Registry<R> registry = Registry.byKey(registryKey);
            value = registry == null ? null : (T) registry.get(id);
            if (value == null)
                throw new NullPointerException("Trying to access unbound value: " + id);
        }
        return value;
    }

    @Override
    public T get() { return value(); }
}
