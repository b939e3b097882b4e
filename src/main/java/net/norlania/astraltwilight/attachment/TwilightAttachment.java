/*
 * Immutable per-player flag saying whether the astral enhancement has been granted, with a codec
 * that saves it under the key is_enhanced.
 */
package net.norlania.astraltwilight.attachment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record TwilightAttachment(boolean isEnhanced) {
    public static final Codec<TwilightAttachment> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("is_enhanced").forGetter(TwilightAttachment::isEnhanced)
    ).apply(instance, TwilightAttachment::new));
}
