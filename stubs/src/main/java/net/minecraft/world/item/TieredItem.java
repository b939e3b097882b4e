// Stand-in for the host.
package net.minecraft.world.item;

/** Durability comes from the tier's uses. */
public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) { super(properties.durability(tier.getUses())); }
}
