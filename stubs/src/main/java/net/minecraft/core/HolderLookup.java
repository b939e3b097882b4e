// Stand-in for the host.
package net.minecraft.core;

public interface HolderLookup {
    /** The registries handed to data providers. The stand-in's providers read the built-in registries directly. */
    interface Provider {
    }
}
