// Stand-in for the host.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    /** Messages shown to this player, newest last. */
    public final List<Component> messages = new ArrayList<>();
    private int attackStrengthTicker;
    public Player(Level level) { super(level, 0.6f, 1.8f); }
    public Inventory getInventory() { return inventory; }

    @Override
    public ItemStack getMainHandItem() { return inventory.getSelected(); }

    /**
     * Only counts up the attack timer; Minecraft's player tick does far more.
     */
    @Override
    public void tick() { attackStrengthTicker++; }
    public void resetAttackStrengthTicker() { attackStrengthTicker = 0; }

    public float getAttackStrengthScale(float adjustTicks) {
        ItemAttributeModifiers held = getMainHandItem().getItem().getAttributeModifiers();
        double attackSpeed = 4.0 + (held == null ? 0 : held.attackSpeed());
        return (float) Math.min(1.0, (attackStrengthTicker + adjustTicks) / (20.0 / attackSpeed));
    }

    /** A melee attack in the game's order: the attack event, the swing read and reset, then the target's damage. */
    public void attack(Entity target) {
        NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target));
        ItemAttributeModifiers held = getMainHandItem().getItem().getAttributeModifiers();
        float scale = getAttackStrengthScale(0.5F);
        float damage = (float) (1 + (held == null ? 0 : held.attackDamage())) * (0.2F + scale * scale * 0.8F);
        resetAttackStrengthTicker();
        // Only posts the incoming damage event; unlike Minecraft's hurt call, no health is lost.
        if (target instanceof LivingEntity victim)
            NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(victim, new DamageSource(this), damage));
    }

    /**
     * Keeps every message and ignores actionBar.
     */
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
