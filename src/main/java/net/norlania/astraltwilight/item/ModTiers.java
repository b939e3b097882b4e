/*
 * Twilight tool tier: durability 4000, mining speed 8, damage bonus 1.5, enchantability 17,
 * repaired with twilight ingots, netherite-level block drops.
 */
package net.norlania.astraltwilight.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModTiers {
    public static final Tier TWILIGHT = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 4000,
            8f, 1.5f, 17, ()-> Ingredient.of(ModItems.TWILIGHT_INGOT.get()));
}
