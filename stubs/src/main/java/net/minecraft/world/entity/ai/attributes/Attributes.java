// Stand-in for the host.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute ARMOR = new Attribute("armor", 0);
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20);
}
