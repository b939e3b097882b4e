// Stand-in for the host.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "item", existingFileHelper);
    }

    protected abstract void registerModels();
    public ModelBuilder basicItem(Item item) { return layered(item, "minecraft:item/generated"); }
    public ModelBuilder handheldItem(Item item) { return layered(item, "minecraft:item/handheld"); }

    private ModelBuilder layered(Item item, String parent) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        return getBuilder(id.toString()).parent(parent)
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
    }

    @Override
    public void run() throws IOException { registerModels(); super.run(); }
}
