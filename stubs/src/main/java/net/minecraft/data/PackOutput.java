// Stand-in for the host.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

/** The folder that data generation writes into. */
public class PackOutput {
    private final Path outputFolder;
    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
    public Path getOutputFolder() { return outputFolder; }

    /** <target>/<namespace>/<kind>/<path>.json, where target is assets or data. */
    public Path json(String target, String kind, ResourceLocation id) {
        return outputFolder.resolve(target + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }
}
