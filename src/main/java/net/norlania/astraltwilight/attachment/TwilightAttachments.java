/*
 * Registers the twilight_data attachment type under the astraltwilight namespace. register must be
 * handed the mod event bus so the deferred entry exists before anything reads TWILIGHT_DATA.
 */
package net.norlania.astraltwilight.attachment;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class TwilightAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "astraltwilight");

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<TwilightAttachment>> TWILIGHT_DATA =
            ATTACHMENT_TYPES.register("twilight_data", () -> AttachmentType.builder(() -> new TwilightAttachment(false))
                    .serialize(TwilightAttachment.CODEC)
                    .copyOnDeath().build());

    public static void register(IEventBus eventBus) {
        ATTACHMENT_TYPES.register(eventBus);
    }
}
