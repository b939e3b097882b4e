// Stand-in for the host.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noLootTable()));
    /**
     * A plain Block, unlike Minecraft's LiquidBlock, so its fluid state is EMPTY.
     */
    public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.of().noLootTable()));
    public static final Block WHEAT = register("wheat", new Block(BlockBehaviour.Properties.of()));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
    }
}
