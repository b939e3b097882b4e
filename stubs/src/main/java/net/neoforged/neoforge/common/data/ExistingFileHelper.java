// Stand-in for the host.
package net.neoforged.neoforge.common.data;

import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;

/** Answers whether a resource exists in the mod's resource folder. */
public class ExistingFileHelper {
    private final Path root;
    public ExistingFileHelper(Path root) { this.root = root; }

    /** assets/<ns>/<prefix>/<path><suffix> under the root. */
    public boolean exists(ResourceLocation loc, String prefix, String suffix) {
        return Files.isRegularFile(root.resolve("assets/" + loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix));
    }
}
