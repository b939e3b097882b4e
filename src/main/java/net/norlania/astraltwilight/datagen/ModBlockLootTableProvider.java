/*
 * Builds block loot tables at data-generation time. generate() gives a table to each block, and
 * getKnownBlocks() returns every block in ModBlocks' register. The base class compares the two
 * lists, so a new block added to ModBlocks also needs an entry here, unless it was built with
 * noLootTable as the liquid blocks are.
 */
package net.norlania.astraltwilight.datagen;

import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.norlania.astraltwilight.block.ModBlocks;
import net.norlania.astraltwilight.item.ModItems;

public class ModBlockLootTableProvider extends BlockLootSubProvider{

    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set means no item is exempt from the explosion-survival check, and every
        // feature flag is enabled.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        dropSelf(ModBlocks.TWILIGHT_BLOCK_DIRTY.get());
        dropSelf(ModBlocks.TWILIGHT_BLOCK_INGOT.get());
        dropSelf(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get());
        dropSelf(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get());
        dropSelf(ModBlocks.TWILIGHT_STRUCTURE_CASING.get());
        dropSelf(ModBlocks.TWILIGHT_CALCULATING_BLOCK.get());
        dropSelf(ModBlocks.TWILIGHT_REPAIR_CONTROLLER.get());
        dropSelf(ModBlocks.TWILIGHT_STRUCTURE_CASING_QUARTZED.get());
        dropSelf(ModBlocks.TWILIGHT_STARLIGHT_RELAY_BLOCK.get());
        dropSelf(ModBlocks.TWILIGHT_LUNA_INFUSION_CONTROLLER.get());

        // createOreDrop drops the ore block itself when it is mined with silk touch. Otherwise it
        // drops TWILIGHT_CHUNK, with a Fortune bonus and explosion decay.
        add(ModBlocks.TWILIGHT_ORE.get(), block -> 
            createOreDrop(ModBlocks.TWILIGHT_ORE.get(), ModItems.TWILIGHT_CHUNK.asItem()));

        // This condition is true only at AGE 7, the top stage of the wheat-style crop, and both
        // pools below use it.
        LootItemCondition.Builder lootItemConditionBuilder =  LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.TWYLE_CROP.get())
            .setProperties(
                    StatePropertiesPredicate.Builder.properties().hasProperty(CropBlock.AGE, 7));

        // The first pool always yields one item: TWYLE_CUT when the crop is fully grown, and a
        // seed otherwise. The second pool runs only at full growth and adds 1 to 3 seeds. So a
        // ripe crop drops one cut and 1 to 3 seeds, and an unripe one drops a single seed.
        // applyExplosionDecay can shrink these drops when an explosion breaks the crop.
        this.add(
            ModBlocks.TWYLE_CROP.get(),  
            applyExplosionDecay(
                ModBlocks.TWYLE_CROP.get(),
                LootTable.lootTable()
                    .withPool(
                        LootPool.lootPool()
                        .add(LootItem.lootTableItem(ModItems.TWYLE_CUT.get())
                        .when(lootItemConditionBuilder)
                        .otherwise(LootItem.lootTableItem(ModItems.TWYLE_SEEDS.get()))))
                            .withPool(
                                LootPool.lootPool()
                                .when(lootItemConditionBuilder)
                                .add(
                                    LootItem.lootTableItem(ModItems.TWYLE_SEEDS.get())
                                        .apply((SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f))))))
                        ));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Each holder is mapped to its block. The Iterable wraps a single stream, so it can be
        // iterated only once.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }

}
