// Stand-in for the host.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final ModelProvider blockModels;
    private final ModelProvider itemModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.blockModels = new ModelProvider(output, modid, "block", existingFileHelper);
        this.itemModels = new ModelProvider(output, modid, "item", existingFileHelper);
    }

    protected abstract void registerStatesAndModels();
    public ModelProvider models() { return blockModels; }
    public VariantBlockStateBuilder getVariantBuilder(Block block) { return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new); }

    public ModelBuilder cubeAll(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return blockModels.cubeAll(id.toString(), ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath()));
    }

    public void simpleBlockWithItem(Block block, ModelBuilder model) {
        getVariantBuilder(block).partialState().setModels(new ConfiguredModel(model));
        itemModels.getBuilder(BuiltInRegistries.BLOCK.getKey(block).toString()).parent(model.getLocation().toString());
    }

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        blockModels.run();
        itemModels.run();
        for (Map.Entry<Block, VariantBlockStateBuilder> state : registeredBlocks.entrySet())
            DataProvider.save(output.json("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(state.getKey())), state.getValue().toJson());
    }
}
