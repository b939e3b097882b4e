// Stand-in for the host.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import com.mojang.serialization.Codec;

/** Data attached to an entity. The stand-in saves nothing, so it keeps no codec. */
public final class AttachmentType<T> {
    private final Supplier<T> defaultValueSupplier;
    private final boolean copyOnDeath;
    private AttachmentType(Builder<T> builder) { this.defaultValueSupplier = builder.defaultValueSupplier; this.copyOnDeath = builder.copyOnDeath; }
    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) { return new Builder<>(defaultValueSupplier); }
    public T createDefault() { return defaultValueSupplier.get(); }
    public boolean copyOnDeath() { return copyOnDeath; }

    public static class Builder<T> {
        private final Supplier<T> defaultValueSupplier;
        private boolean copyOnDeath;
        private Builder(Supplier<T> defaultValueSupplier) { this.defaultValueSupplier = defaultValueSupplier; }
        public Builder<T> serialize(Codec<T> serializer) { return this; }
        public Builder<T> copyOnDeath() { this.copyOnDeath = true; return this; }
        public AttachmentType<T> build() { return new AttachmentType<>(this); }
    }
}
