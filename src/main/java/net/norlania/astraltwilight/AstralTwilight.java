/*
 * Builds the mod when the loader constructs it. Each of the nine deferred registers, with fluid
 * types and fluids counted separately, is handed the mod event bus so that its entries are added
 * when the registry events fire.
 */
package net.norlania.astraltwilight;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.norlania.astraltwilight.attachment.TwilightAttachments;
import net.norlania.astraltwilight.block.ModBlockEntities;
import net.norlania.astraltwilight.block.ModBlocks;
import net.norlania.astraltwilight.component.ModDataComponents;
import net.norlania.astraltwilight.fluid.AstralTwilightFluids;
import net.norlania.astraltwilight.item.ModCreativeModeTabs;
import net.norlania.astraltwilight.item.ModItems;
import net.norlania.astraltwilight.loot.ModLootModifiers;

/**
 * The mod's entry point. Every deferred register must be handed the mod event bus here, before
 * the registry events fire.
 */
@Mod("astraltwilight")
public class AstralTwilight {
    public AstralTwilight(IEventBus modEventBus, ModContainer modContainer) {
        // The calls run in the same order as the per-register counts that ModLoadTest checks:
        // components, attachments, fluid types, fluids, blocks, items, block entities, tabs, then
        // loot modifier codecs.
        ModDataComponents.register(modEventBus);
        TwilightAttachments.register(modEventBus);
        AstralTwilightFluids.FLUID_TYPES.register(modEventBus);
        AstralTwilightFluids.FLUIDS.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModLootModifiers.register(modEventBus);
    }
}
