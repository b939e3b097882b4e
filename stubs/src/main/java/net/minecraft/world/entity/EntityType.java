// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>(LightningBolt::new);
    private final Function<Level, T> factory;
    private EntityType(Function<Level, T> factory) { this.factory = factory; }
    /**
     * Never null here, unlike Minecraft for a disabled type.
     */
    public T create(Level level) { return factory.apply(level); }
}
