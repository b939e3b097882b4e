// Stand-in for the host.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public interface IGlobalLootModifier {
    /** A modifier as its fields plus "type", the id its codec is registered under. */
    @SuppressWarnings("unchecked")
    Codec<IGlobalLootModifier> DIRECT_CODEC = Codec.of(modifier -> {
        JsonObject json = new JsonObject();
        json.addProperty("type", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(modifier.codec()).toString());
        ((MapCodec<IGlobalLootModifier>) modifier.codec()).encode(modifier, json);
        return json;
    }, json -> {
        ResourceLocation type = ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString());
        MapCodec<? extends IGlobalLootModifier> codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(type);
        if (codec == null)
            throw new IllegalArgumentException("Unknown loot modifier type " + type);
        return codec.decode(json.getAsJsonObject());
    });
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
    MapCodec<? extends IGlobalLootModifier> codec();
}
