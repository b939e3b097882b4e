/*
 * Generates item tag files at data-generation time. It fills the mod's two tool tags and adds the
 * Twilight tools to vanilla tags for enchantability and axes. These tag contents drive gameplay
 * elsewhere. ModEvents tests TWILIGHT_TOOLS and TWILIGHT_TOOLS_CHARGEABLE to decide which tools
 * get mining boosts, sun wear, energy charging and the boosted hits.
 */
package net.norlania.astraltwilight.datagen;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.norlania.astraltwilight.item.ModItems;
import net.norlania.astraltwilight.tag.ModTags;

public class ModItemTagProvider extends ItemTagsProvider {
    /**
     * The blockTags future lets a provider copy block tags into item tags, but nothing is copied
     * here.
     */
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            CompletableFuture<TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "astraltwilight", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        tag(ModTags.TWILIGHT_TOOLS_CHARGEABLE)
            .add(ModItems.TWILIGHT_PICKAXE_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_SWORD_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_AXE_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_SHOVEL_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_HOE_CHARGEABLE.get());
        // The sword is left out of TWILIGHT_TOOLS, so only the four digging tools get the darkness
        // mining boost and daytime wear. The plain sword is handled separately in ModEvents by its
        // item, not by a tag.
        tag(ModTags.TWILIGHT_TOOLS)
            .add(ModItems.TWILIGHT_PICKAXE.get())
            .add(ModItems.TWILIGHT_AXE.get())
            .add(ModItems.TWILIGHT_SHOVEL.get())
            .add(ModItems.TWILIGHT_HOE.get());
        // Vanilla enchanting reads these tags. Mining enchantments go on the eight digging tools
        // of both kinds, durability enchantments on all ten tools, and sharp-weapon enchantments
        // on the two swords only.
        tag(ItemTags.MINING_ENCHANTABLE)
            .add(ModItems.TWILIGHT_PICKAXE.get())
            .add(ModItems.TWILIGHT_AXE.get())
            .add(ModItems.TWILIGHT_SHOVEL.get())
            .add(ModItems.TWILIGHT_HOE.get())
            .add(ModItems.TWILIGHT_PICKAXE_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_AXE_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_SHOVEL_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_HOE_CHARGEABLE.get());
        // Only the two axes join a vanilla tool-type tag, and the other tools get none here.
        tag(ItemTags.AXES)
            .add(ModItems.TWILIGHT_AXE.get())
            .add(ModItems.TWILIGHT_AXE_CHARGEABLE.get());
        tag(ItemTags.DURABILITY_ENCHANTABLE)
            .add(ModItems.TWILIGHT_SWORD.get())
            .add(ModItems.TWILIGHT_PICKAXE.get())
            .add(ModItems.TWILIGHT_AXE.get())
            .add(ModItems.TWILIGHT_SHOVEL.get())
            .add(ModItems.TWILIGHT_HOE.get())
            .add(ModItems.TWILIGHT_SWORD_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_PICKAXE_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_AXE_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_SHOVEL_CHARGEABLE.get())
            .add(ModItems.TWILIGHT_HOE_CHARGEABLE.get());
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE)
            .add(ModItems.TWILIGHT_SWORD.get())
            .add(ModItems.TWILIGHT_SWORD_CHARGEABLE.get());
    }
}
