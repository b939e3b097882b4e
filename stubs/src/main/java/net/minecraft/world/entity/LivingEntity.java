// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    private float health;
    protected LivingEntity(Level level, float width, float height) { super(level, width, height); health = getMaxHealth(); }
    public abstract ItemStack getMainHandItem();
    /**
     * Adds any attribute on demand; Minecraft returns null for one the entity type lacks.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
    public float getMaxHealth() { return (float) getAttribute(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return health; }
    /**
     * No floor at zero, unlike Minecraft's clamp.
     */
    public void setHealth(float health) { this.health = Math.min(health, getMaxHealth()); }
    public void heal(float amount) { setHealth(health + amount); }
    public void startUsingItem(InteractionHand hand) { usedItemHand = hand; }
    public InteractionHand getUsedItemHand() { return usedItemHand; }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }
}
