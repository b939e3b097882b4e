// Stand-in for the host.
package net.minecraft.world.item;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.JsonParser;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private static final Map<TagKey<Item>, Set<String>> TAGS = new ConcurrentHashMap<>();
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;
    private int count;
    private int damage;
    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
        this.components = new HashMap<>(this.item.components());
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean is(Item other) { return getItem() == other; }

    /** Reads the tag from data/<ns>/tags/item/<path>.json on the class path, as data generation wrote it. */
    public boolean is(TagKey<Item> tag) {
        // Minecraft checks the item's registry tags; here only plain ids in one JSON file count,
        // so #tag entries never match and the file is read once per tag.
        return TAGS.computeIfAbsent(tag, ItemStack::readTag).contains(String.valueOf(BuiltInRegistries.ITEM.getKey(getItem())));
    }

    private static Set<String> readTag(TagKey<Item> tag) {
        String path = "data/" + tag.location().getNamespace() + "/tags/item/" + tag.location().getPath() + ".json";
        try (InputStream in = ItemStack.class.getClassLoader().getResourceAsStream(path)) {
            Set<String> values = new HashSet<>();
            if (in != null)
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
            return values;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getMaxDamage() { return item.getMaxDamage(); }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = Math.max(0, Math.min(damage, getMaxDamage())); }

    /** Adds the damage; at max damage the stack breaks and loses one item. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Entity and slot are ignored: no Unbreaking roll and no creative exemption, both of which
        // Minecraft applies.
        if (getMaxDamage() <= 0)
            return;
        setDamageValue(damage + amount);
        if (damage >= getMaxDamage()) {
            count--;
            damage = 0;
        }
    }

    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<T> type, T defaultValue) { T value = get(type); return value == null ? defaultValue : value; }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
