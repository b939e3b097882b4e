// Stand-in for the host.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
    public AttributeInstance(Attribute attribute) { this.attribute = attribute; }
    public boolean hasModifier(ResourceLocation id) { return modifiers.containsKey(id); }

    public void addPermanentModifier(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
            throw new IllegalArgumentException("Modifier is already applied on this attribute: " + modifier.id());
    }

    /**
     * Plain sum, without Minecraft's range clamp.
     */
    public double getValue() { return attribute.defaultValue() + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
