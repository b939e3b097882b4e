/*
 * Writes block tags that decide which tool can mine each block. All eleven solid blocks go in the
 * pickaxe tag. The ore also needs a diamond-tier tool, and the other ten need iron. These blocks
 * call requiresCorrectToolForDrops, so the tags decide whether they drop anything. The crop and
 * the two liquid blocks appear in no tag.
 */
package net.norlania.astraltwilight.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.norlania.astraltwilight.block.ModBlocks;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider{
    public ModBlockTagProvider(PackOutput output,
            CompletableFuture<HolderLookup.Provider> lookupProvider,
            String modId, @Nullable ExistingFileHelper existingFileHelper) {
        // The modId argument is not used, and "astraltwilight" is passed in its place.
        super(output, lookupProvider, "astraltwilight", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
        .add(ModBlocks.TWILIGHT_BLOCK_DIRTY.get())
        .add(ModBlocks.TWILIGHT_BLOCK_INGOT.get())
        .add(ModBlocks.TWILIGHT_ORE.get())
        .add(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get())
        .add(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get())
        .add(ModBlocks.TWILIGHT_STRUCTURE_CASING.get())
        .add(ModBlocks.TWILIGHT_CALCULATING_BLOCK.get())
        .add(ModBlocks.TWILIGHT_REPAIR_CONTROLLER.get())
        .add(ModBlocks.TWILIGHT_STRUCTURE_CASING_QUARTZED.get())
        .add(ModBlocks.TWILIGHT_STARLIGHT_RELAY_BLOCK.get())
        .add(ModBlocks.TWILIGHT_LUNA_INFUSION_CONTROLLER.get());
        // The ore needs a diamond tool even though its hardness of 3 is lower than the hardness of
        // the blocks in the iron tier.
        tag(BlockTags.NEEDS_DIAMOND_TOOL)
        .add(ModBlocks.TWILIGHT_ORE.get());
        // Every solid block except the ore is listed here, so each of them drops only when mined
        // with an iron or better pickaxe.
        tag(BlockTags.NEEDS_IRON_TOOL)
        .add(ModBlocks.TWILIGHT_BLOCK_DIRTY.get())
        .add(ModBlocks.TWILIGHT_BLOCK_INGOT.get())
        .add(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get())
        .add(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get())
        .add(ModBlocks.TWILIGHT_STRUCTURE_CASING.get())
        .add(ModBlocks.TWILIGHT_CALCULATING_BLOCK.get())
        .add(ModBlocks.TWILIGHT_REPAIR_CONTROLLER.get())
        .add(ModBlocks.TWILIGHT_STRUCTURE_CASING_QUARTZED.get())
        .add(ModBlocks.TWILIGHT_STARLIGHT_RELAY_BLOCK.get())
        .add(ModBlocks.TWILIGHT_LUNA_INFUSION_CONTROLLER.get());
    }

}
