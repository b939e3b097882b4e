/*
 * Generates the item model files for the mod's items during data generation. The data generator
 * calls registerModels, and each call there writes one model file. basicItem gives an item a flat
 * generated model that takes its texture from the item's registry path. handheldItem does the same
 * but uses the handheld parent, so the item is held angled like a vanilla tool.
 */
package net.norlania.astraltwilight.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.norlania.astraltwilight.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * The namespace string decides which mod folder the generated model files are written under.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output,
        "astraltwilight",
        existingFileHelper);
    }

    @Override
    protected void registerModels(){
        // Materials, buckets and the module pieces get flat models, and each one needs a texture
        // at item/<registry path> for its model to resolve.
        basicItem(ModItems.TWYLE_CUT.get());
        basicItem(ModItems.TWYLE_FIBER.get());
        basicItem(ModItems.TWYLE_SEEDS.get());
        basicItem(ModItems.TWILIGHT_RAW.get());
        basicItem(ModItems.TWILIGHT_CHUNK.get());
        basicItem(ModItems.TWILIGHT_INGOT.get());
        basicItem(ModItems.TWILIGHT_INGOT_DIRTY.get());
        basicItem(ModItems.TWILIGHT_LIQUID_ENERGIZED_BUCKET.get());
        basicItem(ModItems.TWILIGHT_LIQUID_BUCKET.get());
        basicItem(ModItems.TWILIGHT_CHARGEABLE_MODULE_INCOMPLETE.get());
        basicItem(ModItems.TWILIGHT_CHARGEABLE_MODULE.get());
        // Each plain tool is followed by its chargeable counterpart, and both use the handheld
        // parent.
        handheldItem(ModItems.TWILIGHT_HOE.get());
        handheldItem(ModItems.TWILIGHT_HOE_CHARGEABLE.get());
        handheldItem(ModItems.TWILIGHT_SHOVEL.get());
        handheldItem(ModItems.TWILIGHT_SHOVEL_CHARGEABLE.get());
        handheldItem(ModItems.TWILIGHT_AXE.get());
        handheldItem(ModItems.TWILIGHT_AXE_CHARGEABLE.get());
        handheldItem(ModItems.TWILIGHT_PICKAXE.get());
        handheldItem(ModItems.TWILIGHT_PICKAXE_CHARGEABLE.get());
        handheldItem(ModItems.TWILIGHT_SWORD.get());
        handheldItem(ModItems.TWILIGHT_SWORD_CHARGEABLE.get());
        // The stick, template, module parts and cores go back to flat generated models.
        basicItem(ModItems.TWILIGHT_STICK.get());
        basicItem(ModItems.TWILIGHT_UPGRADE_TEMPLATE.get());
        basicItem(ModItems.TWILIGHT_MODULE_CASING.get());
        basicItem(ModItems.TWILIGHT_BATTERY_MODULE.get());
        basicItem(ModItems.TWILIGHT_WRITING_MODULE.get());
        basicItem(ModItems.TWILIGHT_RELAY_MODULE.get());
        basicItem(ModItems.TWILIGHT_CALCULATING_MODULE.get());
        basicItem(ModItems.TWILIGHT_REPAIR_CORE.get());
        basicItem(ModItems.TWILIGHT_LUNAR_INFUSION_CORE.get());
    }
}
