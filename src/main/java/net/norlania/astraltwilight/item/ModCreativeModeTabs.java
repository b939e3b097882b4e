/*
 * Builds the mod's creative inventory tab: its title, its icon, and the items and blocks it lists,
 * in the order they are accepted. Items come from ModItems and blocks from ModBlocks; a block
 * appears through its registered BlockItem. The register method attaches the tab register to the
 * mod event bus, and the tab exists only after that.
 */
package net.norlania.astraltwilight.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.norlania.astraltwilight.block.ModBlocks;

public class ModCreativeModeTabs {
    /**
     * Deferred register for creative tabs; the tab below is built only when the registry event
     * runs.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "astraltwilight");

    /**
     * The title is a translation key resolved by the client's language files. The icon is a
     * supplier, so the core item is looked up only when the tab is drawn, after items exist.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ASTRALTWILIGHT_TAB =
            CREATIVE_MODE_TAB.register("astral_twilight_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("creativetab.astral_twilight_tab"))
                    .icon(() -> new ItemStack(ModItems.TWILIGHT_LUNAR_INFUSION_CORE.get()))
                    .displayItems((parameters, output) -> {
                        // Entries appear in exactly the order of these accept calls, so moving a
                        // line moves the item in the tab.
                        output.accept(ModItems.TWILIGHT_INGOT.get());
                        output.accept(ModItems.TWILIGHT_INGOT_DIRTY.get());

                        output.accept(ModItems.TWILIGHT_SWORD.get());
                        output.accept(ModItems.TWILIGHT_PICKAXE.get());
                        output.accept(ModItems.TWILIGHT_SHOVEL.get());
                        output.accept(ModItems.TWILIGHT_AXE.get());
                        output.accept(ModItems.TWILIGHT_HOE.get());

                        // The chargeable tools follow their plain counterparts; they are separate
                        // registered items with their own entries.
                        output.accept(ModItems.TWILIGHT_SWORD_CHARGEABLE.get());
                        output.accept(ModItems.TWILIGHT_PICKAXE_CHARGEABLE.get());
                        output.accept(ModItems.TWILIGHT_SHOVEL_CHARGEABLE.get());
                        output.accept(ModItems.TWILIGHT_AXE_CHARGEABLE.get());
                        output.accept(ModItems.TWILIGHT_HOE_CHARGEABLE.get());

                        // Passed as the holder itself rather than through get(); accept takes any
                        // ItemLike, which DeferredItem is, so the result is the same.
                        output.accept(ModItems.TWILIGHT_UPGRADE_TEMPLATE);

                        // Blocks are accepted directly and shown in their item form, so each block
                        // listed here needs a BlockItem registered in ModItems.
                        output.accept(ModBlocks.TWILIGHT_BLOCK_INGOT.get());
                        output.accept(ModBlocks.TWILIGHT_BLOCK_DIRTY.get());
                        output.accept(ModBlocks.TWILIGHT_ORE.get());

                        output.accept(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get());
                        output.accept(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get());

                        output.accept(ModItems.TWILIGHT_STICK.get());
                        output.accept(ModItems.TWILIGHT_CHUNK.get());
                        output.accept(ModItems.TWILIGHT_RAW.get());
                        output.accept(ModItems.TWILIGHT_CHARGEABLE_MODULE_INCOMPLETE.get());
                        output.accept(ModItems.TWILIGHT_CHARGEABLE_MODULE.get());
                        // bucket items
                        output.accept(ModItems.TWILIGHT_LIQUID_BUCKET.get());
                        // Both buckets are listed, one for each fluid.
                        output.accept(ModItems.TWILIGHT_LIQUID_ENERGIZED_BUCKET.get());
                        output.accept(ModItems.TWYLE_SEEDS.get());
                        output.accept(ModItems.TWYLE_CUT.get());
                        output.accept(ModItems.TWYLE_FIBER.get());

                        // Crafting components
                        output.accept(ModItems.TWILIGHT_MODULE_CASING.get());
                        output.accept(ModItems.TWILIGHT_CALCULATING_MODULE.get());
                        output.accept(ModItems.TWILIGHT_WRITING_MODULE.get());
                        output.accept(ModItems.TWILIGHT_BATTERY_MODULE.get());
                        output.accept(ModItems.TWILIGHT_RELAY_MODULE.get());
                        output.accept(ModItems.TWILIGHT_REPAIR_CORE.get());
                        output.accept(ModItems.TWILIGHT_LUNAR_INFUSION_CORE.get());

                        // Multiblock blocks
                        output.accept(ModBlocks.TWILIGHT_STRUCTURE_CASING.get());
                        output.accept(ModBlocks.TWILIGHT_CALCULATING_BLOCK.get());
                        output.accept(ModBlocks.TWILIGHT_REPAIR_CONTROLLER.get());
                        output.accept(ModBlocks.TWILIGHT_STRUCTURE_CASING_QUARTZED.get());
                        output.accept(ModBlocks.TWILIGHT_STARLIGHT_RELAY_BLOCK.get());
                        output.accept(ModBlocks.TWILIGHT_LUNA_INFUSION_CONTROLLER.get());
                    }).build());

    /**
     * Attaches the tab register to the given mod event bus, so the tab is created during
     * registration.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
