// Stand-in for the host.
package net.minecraft.world.item.component;

/** The attack damage and attack speed that an item adds to its holder. */
public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
}
