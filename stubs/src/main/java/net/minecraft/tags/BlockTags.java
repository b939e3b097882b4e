// Stand-in for the host.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = bind("mineable/pickaxe");
    public static final TagKey<Block> NEEDS_IRON_TOOL = bind("needs_iron_tool");
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = bind("needs_diamond_tool");
    public static final TagKey<Block> INCORRECT_FOR_NETHERITE_TOOL = bind("incorrect_for_netherite_tool");
    private static TagKey<Block> bind(String name) { return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)); }
}
