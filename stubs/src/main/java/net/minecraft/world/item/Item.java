// Stand-in for the host.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }

    @Override
    public Item asItem() { return this; }
    /**
     * Only component() values; the game also stores durability and attributes as components.
     */
    public Map<DataComponentType<?>, Object> components() { return properties.components; }
    public int getMaxDamage() { return properties.maxDamage; }
    /**
     * Null until attributes() is called; the game defaults to an empty modifier set.
     */
    public ItemAttributeModifiers getAttributeModifiers() { return properties.attributes; }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private ItemAttributeModifiers attributes;
        private int maxDamage;
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
        /** Rarity, stack size and crafting remainder are accepted and not kept. */
        public Properties rarity(Rarity rarity) { return this; }
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties craftRemainder(Item item) { return this; }
    }
}
