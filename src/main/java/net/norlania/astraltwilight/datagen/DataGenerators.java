/*
 * Registers the mod's data providers on each data generation run: block states, item models, block
 * loot tables, block and item tags, and global loot modifiers. Every provider is added with true
 * so that it runs. The item tag provider reads the block tag provider's contents, which fixes the
 * order in which the two are created.
 */
package net.norlania.astraltwilight.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds the mod's data providers when data generation runs. The block tags are added before the
 * item tags that they feed.
 */
@EventBusSubscriber(modid = "astraltwilight", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(true, new ModBlockStateProvider(packOutput, "astraltwilight", existingFileHelper));
        generator.addProvider(true, new ModItemModelProvider(packOutput, existingFileHelper));
        // Set.of() names no tables that must exist, and the single sub-provider covers block loot
        // using the block parameter set.
        generator.addProvider(true, new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
        // addProvider returns the provider it was given, so it can be kept here for the item tags
        // below.
        BlockTagsProvider blockTagsProvider = generator.addProvider(true,
                new ModBlockTagProvider(packOutput, lookupProvider, "astraltwilight", existingFileHelper));
        // contentsGetter lets item tags copy block tags, so the block tag provider has to exist
        // before this line.
        generator.addProvider(true, new ModItemTagProvider(packOutput, lookupProvider, blockTagsProvider.contentsGetter(), existingFileHelper));
        generator.addProvider(true, new ModGlobalLootModifierProvider(packOutput, lookupProvider));
    }
}
