// Stand-in for the host.
package net.neoforged.neoforge.common.data;

import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final Path root;
    public ExistingFileHelper(Path root) { this.root = root; }

    public boolean exists(ResourceLocation loc, String prefix, String suffix) {
        // Only looks under one root folder, not every known resource pack as NeoForge does.
        return Files.isRegularFile(root.resolve("assets/" + loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix));
    }
}
