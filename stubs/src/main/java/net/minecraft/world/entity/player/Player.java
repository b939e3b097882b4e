// Stand-in for the host.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    /** Messages shown to this player, newest last. */
    public final List<Component> messages = new ArrayList<>();
    private int attackStrengthTicker;
    public Player(Level level) { super(level, 0.6f, 1.8f); }
    public Inventory getInventory() { return inventory; }

    @Override
    public ItemStack getMainHandItem() { return inventory.getSelected(); }

    @Override
    public void tick() { attackStrengthTicker++; }
    public void resetAttackStrengthTicker() { attackStrengthTicker = 0; }

    public float getAttackStrengthScale(float adjustTicks) {
        ItemAttributeModifiers held = getMainHandItem().getItem().getAttributeModifiers();
        double attackSpeed = 4.0 + (held == null ? 0 : held.attackSpeed());
        return (float) Math.min(1.0, (attackStrengthTicker + adjustTicks) / (20.0 / attackSpeed));
    }

    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
