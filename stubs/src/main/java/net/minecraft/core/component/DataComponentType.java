// Stand-in for the host.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

/** A typed value kept on item stacks. The stand-in neither saves nor syncs it, so it keeps no codecs. */
public class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static class Builder<T> {
        public Builder<T> persistent(Codec<T> codec) { return this; }
        public Builder<T> networkSynchronized(StreamCodec<T> streamCodec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
