// Stand-in for the host.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final String folder;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    public ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.existingFileHelper = existingFileHelper;
    }

    public ModelBuilder getBuilder(String path) {
        ResourceLocation id = path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path);
        // The folder is always put in front here, so "block/x" gives "block/block/x". NeoForge
        // leaves a path that already holds a slash as it is.
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), folder + "/" + id.getPath());
        return generatedModels.computeIfAbsent(location, loc -> new ModelBuilder(loc, existingFileHelper));
    }

    public ModelBuilder cubeAll(String name, ResourceLocation texture) {
        return getBuilder(name).parent("minecraft:block/cube_all").texture("all", texture);
    }

    public ModelBuilder cross(String name, ResourceLocation cross) {
        return getBuilder(name).parent("minecraft:block/cross").texture("cross", cross);
    }

    @Override
    public void run() throws IOException {
        for (ModelBuilder model : generatedModels.values())
            DataProvider.save(output.json("assets", "models", model.getLocation()), model.toJson());
    }
}
