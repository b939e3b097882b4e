// Stand-in for the host.
package com.mojang.serialization.codecs;

import java.util.function.*;
import com.google.gson.JsonObject;
import com.mojang.serialization.*;

/** One field of a record codec: its codec and how to read it from the record. */
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    private void encode(O value, JsonObject json) { field.encode(getter.apply(value), json); }

    public static final class Instance<O> {
        /**
         * Here group takes one field and and() adds a second, so records of at most two fields,
         * while the library's group takes up to sixteen.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) { return new P1<>(f1); }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public <F2> P2<O, F1, F2> and(RecordCodecBuilder<O, F2> f2) { return new P2<>(f1, f2); }

        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return MapCodec.of(f1::encode, json -> constructor.apply(f1.field.decode(json)));
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return MapCodec.of((value, json) -> {
                f1.encode(value, json);
                f2.encode(value, json);
            }, json -> constructor.apply(f1.field.decode(json), f2.field.decode(json)));
        }
    }
}
