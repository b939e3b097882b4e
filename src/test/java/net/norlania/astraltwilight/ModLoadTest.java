/*
 * Loads the mod and checks what registration produced: how many entries each register holds and
 * which classes subscribe to which bus. It also checks the creative tab's name, icon and item
 * order. For both liquids, it checks the links between source, flowing fluid, block, bucket and
 * fluid type, plus their client look.
 */
package net.norlania.astraltwilight;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.common.EventBusSubscriber.Bus;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.norlania.astraltwilight.block.ModBlocks;
import net.norlania.astraltwilight.datagen.DataGenerators;
import net.norlania.astraltwilight.event.ModClientEvents;
import net.norlania.astraltwilight.event.ModEvents;
import net.norlania.astraltwilight.fluid.AstralTwilightFluids;
import net.norlania.astraltwilight.item.ModCreativeModeTabs;
import net.norlania.astraltwilight.item.ModItems;

class ModLoadTest extends TwilightTest {
    @Test
    void clientLoadRegistersEveryRegisterAndSubscriber() throws Exception {
        ModLoader loader = ModLoader.load();
        // For each registry in REGISTRY_ORDER, counts only the ids whose namespace is
        // astraltwilight.
        List<Long> counts = ModLoader.REGISTRY_ORDER.stream()
                .map(r -> r.keySet().stream().filter(id -> id.getNamespace().equals("astraltwilight")).count()).toList();
        // data components, attachments, fluid types, fluids, blocks, items, block entities, tabs, loot modifier codecs
        assertEquals(List.of(1L, 1L, 2L, 4L, 14L, 41L, 4L, 1L, 1L), counts);
        // ModEvents listens on the game bus, while the client events and the data generators use
        // the mod bus.
        assertEquals(Map.of(ModEvents.class, Bus.GAME, ModClientEvents.class, Bus.MOD, DataGenerators.class, Bus.MOD), loader.subscribers);
    }

    @Test
    void creativeTabListsItsEntriesInCodeOrder() {
        CreativeModeTab tab = ModCreativeModeTabs.ASTRALTWILIGHT_TAB.get();
        assertEquals("Astral Twilight", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().is(ModItems.TWILIGHT_LUNAR_INFUSION_CORE.get()));
        List<ResourceLocation> ids = tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).toList();
        // Distinct ids are counted, so all 41 registered items must appear in the tab at least
        // once.
        assertEquals(41, ids.stream().distinct().count());
        // The first three entries follow the order in which the tab adds them.
        assertEquals(List.of("twilight_ingot", "twilight_ingot_dirty", "twilight_sword"),
                ids.subList(0, 3).stream().map(ResourceLocation::getPath).toList());
        List<ItemStack> items = tab.getDisplayItems();
        // Blocks are listed through their block items.
        assertTrue(items.get(13).is(ModItems.TWILIGHT_BLOCK_INGOT_ITEM.get()));
        assertTrue(items.get(40).is(ModItems.TWILIGHT_LUNA_INFUSION_CONTROLLER_ITEM.get()));
        // The ore is checked through asItem, the block item that the block resolves to.
        assertEquals(ModBlocks.TWILIGHT_ORE.get().asItem(), items.get(15).getItem());
    }

    @Test
    void fluidsHoldTheirBlocksBucketsTypesAndClientLook() {
        // The plain liquid has light 10 and the energized one 13. The tint is compared as the
        // packed int that the client extensions return.
        check(AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID.get(), AstralTwilightFluids.FLOWING_TWILIGHT_LIQUID.get(),
                ModBlocks.TWILIGHT_LIQUID_BLOCK.get(), ModItems.TWILIGHT_LIQUID_BUCKET.get(), 10, "twilight_liquid", 0xAA4B0082);
        check(AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID_ENERGIZED.get(), AstralTwilightFluids.FLOWING_TWILIGHT_LIQUID_ENERGIZED.get(),
                ModBlocks.TWILIGHT_LIQUID_ENERGIZED_BLOCK.get(), ModItems.TWILIGHT_LIQUID_ENERGIZED_BUCKET.get(), 13, "twilight_liquid_energized", 0xAAFF66FF);
    }

    private void check(BaseFlowingFluid source, BaseFlowingFluid flowing, net.minecraft.world.level.block.Block block,
            net.minecraft.world.item.Item bucket, int light, String texture, int tint) {
        // The liquid block's default state must hold the source fluid, not the flowing one.
        assertTrue(block.defaultBlockState().getFluidState().is(source));
        assertSame(source, ((BucketItem) bucket).content);
        // Both fluid forms must point back to the same bucket, source and fluid type.
        assertSame(bucket, flowing.getBucket());
        assertSame(source, flowing.getSource());
        assertEquals(light, source.getFluidType().getLightLevel());
        assertSame(source.getFluidType(), flowing.getFluidType());
        // Source and flowing states must both render in the translucent layer.
        assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(source.defaultFluidState()));
        assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(flowing.defaultFluidState()));
        IClientFluidTypeExtensions client = source.getFluidType().getRenderPropertiesInternal();
        // Texture ids are built from the base name with _still and _flow under block/.
        assertEquals("astraltwilight:block/" + texture + "_still", client.getStillTexture().toString());
        assertEquals("astraltwilight:block/" + texture + "_flow", client.getFlowingTexture().toString());
        assertEquals(tint, client.getTintColor());
    }
}
