// Stand-in for the host.
package com.mojang.serialization;

import java.util.function.*;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Reads and writes a Gson JsonObject directly here, unlike the library's DynamicOps-based
 * MapCodec.
 */
public interface MapCodec<A> {
    void encode(A value, JsonObject into);
    A decode(JsonObject from);

    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject into) { encoder.accept(value, into); }
            public A decode(JsonObject from) { return decoder.apply(from); }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    default Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        }, json -> decode(json.getAsJsonObject()));
    }
}
