// Stand-in for the host.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** Each block's item, filled as block items are made. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }

    @Override
    public Item asItem() { return this; }

    /** The components that every new stack of this item starts with. */
    public Map<DataComponentType<?>, Object> components() { return properties.components; }
    public int getMaxDamage() { return properties.maxDamage; }
    public ItemAttributeModifiers getAttributeModifiers() { return properties.attributes; }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private ItemAttributeModifiers attributes;
        private Rarity rarity = Rarity.COMMON;
        private int maxStackSize = 64;
        private int maxDamage;
        private Item craftingRemainingItem;
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; this.maxStackSize = 1; return this; }
        public Properties craftRemainder(Item item) { this.craftingRemainingItem = item; return this; }
    }
}
