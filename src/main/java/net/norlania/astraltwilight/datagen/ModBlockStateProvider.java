/*
 * Writes blockstate and model files for the mod's blocks. Solid blocks get one cube model with the
 * same texture on every face, plus a matching item model. The crop gets a separate cross model for
 * each AGE value. The two liquid blocks get a model that carries only a particle texture. Every
 * texture path is under block/ in the "astraltwilight" namespace.
 */
package net.norlania.astraltwilight.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.norlania.astraltwilight.block.ModBlocks;

public class ModBlockStateProvider extends BlockStateProvider{

    public ModBlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        // The modid parameter is ignored, and the namespace is hard-coded instead.
        super(output, "astraltwilight", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.TWILIGHT_BLOCK_DIRTY);
        blockWithItem(ModBlocks.TWILIGHT_BLOCK_INGOT);
        blockWithItem(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK);
        blockWithItem(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK);
        blockWithItem(ModBlocks.TWILIGHT_ORE);

        blockWithItem(ModBlocks.TWILIGHT_STRUCTURE_CASING);
        blockWithItem(ModBlocks.TWILIGHT_CALCULATING_BLOCK);
        blockWithItem(ModBlocks.TWILIGHT_REPAIR_CONTROLLER);
        blockWithItem(ModBlocks.TWILIGHT_STRUCTURE_CASING_QUARTZED);
        blockWithItem(ModBlocks.TWILIGHT_STARLIGHT_RELAY_BLOCK);
        blockWithItem(ModBlocks.TWILIGHT_LUNA_INFUSION_CONTROLLER);

        makeTwilightCrop(ModBlocks.TWYLE_CROP, "twyle_crop", "twyle_crop");

        // partialState() with no properties set gives this one model to every state of the liquid
        // block, whatever its level.
        getVariantBuilder(ModBlocks.TWILIGHT_LIQUID_BLOCK.get()).partialState().setModels(
            new ConfiguredModel(models().getBuilder("twilight_liquid")
                .texture("particle", ResourceLocation.fromNamespaceAndPath("astraltwilight", "block/twilight_liquid_still"))
        ));

        getVariantBuilder(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_BLOCK.get()).partialState().setModels(
            new ConfiguredModel(models().getBuilder("twilight_liquid_energized")
                .texture("particle", ResourceLocation.fromNamespaceAndPath("astraltwilight", "block/twilight_liquid_energized_still"))
        ));
    }

    /**
     * cubeAll points at the texture block/<registry name>. simpleBlockWithItem also writes an item
     * model that reuses the block model.
     */
    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    public void makeTwilightCrop(DeferredBlock<Block> block, String modelName, String textureName){
        // Each state picks its model from its AGE value. For example, AGE 3 gives the model
        // "twyle_crop_stage3" with the texture block/twyle_crop_stage3, so textures for stage0
        // through stage7 must exist. The block must have an AGE property, or getValue throws. The
        // cutout render type lets transparent pixels in the cross texture show through.
        getVariantBuilder(block.get()).forAllStates(blockstate -> {
            return ConfiguredModel.builder().modelFile(
                models().cross(modelName + "_stage"+blockstate.getValue(CropBlock.AGE),
                        ResourceLocation.fromNamespaceAndPath("astraltwilight", "block/"+textureName + "_stage"+blockstate.getValue(CropBlock.AGE)))
                .renderType("cutout"))
                .build();
        });
    }
}
