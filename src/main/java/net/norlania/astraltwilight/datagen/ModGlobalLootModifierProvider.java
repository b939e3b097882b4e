/*
 * Generates global loot modifier files for three vanilla chest loot tables. Each add() call names
 * one modifier file and attaches an AddItemModifier that carries the twyle seed item. Its single
 * LootTableIdCondition limits it to the one table whose id it names. The names become file names,
 * so each must be unique within this provider.
 */
package net.norlania.astraltwilight.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;
import net.norlania.astraltwilight.item.ModItems;
import net.norlania.astraltwilight.loot.AddItemModifier;

public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider{

    public ModGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // "astraltwilight" sets the namespace that the modifier files are written under.
        super(output, registries, "astraltwilight");
    }

    @Override
    protected void start() {
        // chests/abandoned_mineshaft is the vanilla abandoned mineshaft chest table.
        add("twyle_seeds_in_abandoned_mineshaft", new AddItemModifier(
                new LootItemCondition[] {
                        LootTableIdCondition.builder(ResourceLocation.withDefaultNamespace("chests/abandoned_mineshaft")).build()
                        }, ModItems.TWYLE_SEEDS.get()));
        // This works like the mineshaft entry but targets the vanilla desert pyramid chest table.
        add("twyle_seeds_in_desert_pyramid", new AddItemModifier(
                new LootItemCondition[] {
                        LootTableIdCondition.builder(ResourceLocation.withDefaultNamespace("chests/desert_pyramid")).build()
                        }, ModItems.TWYLE_SEEDS.get()));
        // This entry targets the vanilla jungle temple chest table and carries the same seed item.
        add("twyle_seeds_in_jungle_temple", new AddItemModifier(
                new LootItemCondition[] {
                        LootTableIdCondition.builder(ResourceLocation.withDefaultNamespace("chests/jungle_temple")).build()
                        }, ModItems.TWYLE_SEEDS.get()));
    }

}
