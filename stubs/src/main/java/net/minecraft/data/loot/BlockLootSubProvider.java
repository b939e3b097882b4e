// Stand-in for the host.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final String SILK_TOUCH = "{\"condition\":\"minecraft:match_tool\",\"predicate\":{\"predicates\":{\"minecraft:enchantments\":"
            + "[{\"enchantments\":\"minecraft:silk_touch\",\"levels\":{\"min\":1}}]}}}";
    private static final String FORTUNE = "{\"function\":\"minecraft:apply_bonus\",\"enchantment\":\"minecraft:fortune\",\"formula\":\"minecraft:ore_drops\"}";
    private final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();
    private final Set<Item> explosionResistant;

    /**
     * enabledFeatures and registries are ignored here, so generate never skips a block as
     * disabled; the library skips blocks whose features are not enabled.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<String> enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void generate();
    protected abstract Iterable<Block> getKnownBlocks();

    /** Every known block with a loot table must have been given one. */
    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation table = block.getLootTable();
            LootTable.Builder builder = map.remove(block);
            if (table != null && builder == null)
                throw new IllegalStateException("Missing loottable '" + table + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            if (table != null)
                output.accept(table, builder);
        }
        if (!map.isEmpty())
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    protected void add(Block block, LootTable.Builder table) { map.put(block, table); }
    protected void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }
    public void dropSelf(Block block) { add(block, createSingleItemTable(block)); }

    public LootTable.Builder createSingleItemTable(ItemLike item) {
        LootPool.Builder pool = LootPool.lootPool().add(LootItem.lootTableItem(item));
        if (!explosionResistant.contains(item.asItem()))
            pool.when(() -> () -> json("{\"condition\":\"minecraft:survives_explosion\"}"));
        return LootTable.lootTable().withPool(pool);
    }

    /** The block itself with silk touch, else the item with the fortune ore bonus and explosion decay. */
    protected LootTable.Builder createOreDrop(Block block, Item item) {
        // Explosion decay is added even when the block is in the explosion-resistant set, unlike
        // the library, which leaves it out for such blocks.
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block)
                .when(() -> () -> json(SILK_TOUCH))
                .otherwise(LootItem.lootTableItem(item).apply(() -> json(FORTUNE)).apply(explosionDecay()))));
    }

    protected LootTable.Builder applyExplosionDecay(ItemLike item, LootTable.Builder table) {
        return explosionResistant.contains(item.asItem()) ? table : table.apply(explosionDecay());
    }

    private static LootItemFunction explosionDecay() {
        return () -> json("{\"function\":\"minecraft:explosion_decay\"}");
    }

    private static JsonObject json(String text) { return JsonParser.parseString(text).getAsJsonObject(); }
}
