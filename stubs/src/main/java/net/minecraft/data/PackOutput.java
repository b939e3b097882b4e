// Stand-in for the host.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;
    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
    public Path getOutputFolder() { return outputFolder; }

    public Path json(String target, String kind, ResourceLocation id) {
        return outputFolder.resolve(target + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }
}
