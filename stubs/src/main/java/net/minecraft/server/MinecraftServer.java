// Stand-in for the host.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    /**
     * Stub-only: the game's server builds its levels itself at startup.
     */
    public ServerLevel createLevel(ResourceKey<Level> dimension) { return levels.computeIfAbsent(dimension, d -> new ServerLevel(this, d)); }
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
}
