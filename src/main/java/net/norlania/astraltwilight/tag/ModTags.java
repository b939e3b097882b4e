package net.norlania.astraltwilight.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Item tags of the mod. ModItemTagProvider fills them, and ModEvents reads them to decide which
 * tools get the twilight and chargeable effects.
 */
public class ModTags {
    public static final TagKey<Item> TWILIGHT_TOOLS = createTag("twilight_tools");
    public static final TagKey<Item> TWILIGHT_TOOLS_CHARGEABLE = createTag("twilight_tools_chargeable");

    private static TagKey<Item> createTag(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("astraltwilight", name));
    }
}
