// Stand-in for the host.
package net.minecraft.world.flag;

import java.util.Set;

/** The stand-in has one feature set, vanilla. */
public final class FeatureFlags {
    public static final FeatureFlags REGISTRY = new FeatureFlags(Set.of("minecraft:vanilla"));
    private final Set<String> flags;
    private FeatureFlags(Set<String> flags) { this.flags = flags; }
    public Set<String> allFlags() { return flags; }
}
