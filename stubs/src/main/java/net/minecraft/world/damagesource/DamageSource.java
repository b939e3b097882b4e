// Stand-in for the host.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** The cause of a hit: the entity that dealt it, if any. */
public class DamageSource {
    private final Entity entity;
    public DamageSource(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
