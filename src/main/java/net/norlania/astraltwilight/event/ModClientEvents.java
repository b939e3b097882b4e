/*
 * Sets the source and flowing states of both Twilight liquids to draw with the translucent render
 * type on the client, so they show as see-through rather than opaque.
 */
package net.norlania.astraltwilight.event;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.norlania.astraltwilight.fluid.AstralTwilightFluids;

/**
 * Registered on the mod bus for the client side only, so this runs once during client setup and
 * never on a dedicated server.
 */
@EventBusSubscriber(modid = "astraltwilight", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {

    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork defers the registration until after parallel mod setup and runs it on the
        // main thread, so the render-layer map is not written from worker threads.
        event.enqueueWork(() -> {
            // Render Layers: Translucent
            ItemBlockRenderTypes.setRenderLayer(
                AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(
                AstralTwilightFluids.FLOWING_TWILIGHT_LIQUID.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(
                AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID_ENERGIZED.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(
                AstralTwilightFluids.FLOWING_TWILIGHT_LIQUID_ENERGIZED.get(), RenderType.translucent());
        });
    }
}
