/*
 * Game-bus event handlers implement the Twilight gameplay. Night and darkness strengthen the tools
 * and sword, daylight wears plain tools and stops the Twyle crop, and chargeable tools store
 * energy in the TWILIGHT_ENERGY data component. Items dropped into Twilight liquid source blocks
 * transform into other items. Tags produced by ModItemTagProvider select which tools each handler
 * acts on. onPlayerAttack and onTwilightSwordHit share the ATTACK_STRENGTH map: the attack event
 * records swing strength, and the later damage event reads it. Two handlers each listen to
 * BreakSpeed, BreakEvent and LivingIncomingDamageEvent, told apart by the tag or item they test.
 */
package net.norlania.astraltwilight.event;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.norlania.astraltwilight.attachment.TwilightAttachments;
import net.norlania.astraltwilight.component.ModDataComponents;
import net.norlania.astraltwilight.fluid.AstralTwilightFluids;
import net.norlania.astraltwilight.item.ModItems;
import net.norlania.astraltwilight.tag.ModTags;

@EventBusSubscriber(modid = "astraltwilight")
public class ModEvents {
    /** Each player's swing strength at their last attack, read before the game resets it ahead of the damage. */
    private static final java.util.Map<Player, Float> ATTACK_STRENGTH = new java.util.WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerAttack(net.neoforged.neoforge.event.entity.player.AttackEntityEvent event) {
        // Stored only on the server, which is where the damage handler reads it; 0.5 is the
        // partial-tick argument.
        if (!event.getEntity().level().isClientSide) {
            ATTACK_STRENGTH.put(event.getEntity(), event.getEntity().getAttackStrengthScale(0.5F));
        }
    }

    @SubscribeEvent
    public static void onTwilightSwordHit(LivingIncomingDamageEvent event) {
        // The source's causing entity is used, so any living attacker qualifies, including the
        // shooter of a projectile, as long as it holds the sword in its main hand.
        if (event.getSource().getEntity() instanceof LivingEntity attacker) {
            if (attacker.level().dimension() == Level.OVERWORLD) {
                ItemStack weapon = attacker.getMainHandItem();
                if (weapon.is(ModItems.TWILIGHT_SWORD.get())) {
                    // The modulo gives the tick within the current day, 0 to 23999. The bonus
                    // window therefore runs from 12000 up to 23999.
                    long time = attacker.level().getDayTime() % 24000L;
                    float multiplier = 1.0F;
                    // Bonus peaks at midnight (18000) and fades towards dusk and dawn
                    if (time >= 12000L && time <= 24000L) {
                        // At 18000 the offset is 0, so the bonus is 1 and the multiplier 2,
                        // doubling the damage. At 15000 the offset is 3000, giving a bonus of 0.5
                        // and a multiplier of 1.5. At exactly 12000 the bonus is 0.
                        float offset = Math.abs(18000L - time);
                        float bonus = 1.0F - (offset / 6000.0F);
                        multiplier += bonus;
                    }

                    // In daytime the multiplier stays 1, so the amount is left unchanged.
                    event.setAmount(event.getAmount() * multiplier);

                    // Particles appear only when some bonus applied, which means strictly after
                    // tick 12000.
                    if (multiplier > 1.0F) {
                        spawnTwilightParticles(event.getEntity());
                    }

                    float attackScale = 1.0F;
                    if (attacker instanceof Player player) {
                        // A player with no recorded attack falls back to the current scale. A
                        // non-player attacker keeps 1.0, so it always passes the strength check.
                        attackScale = ATTACK_STRENGTH.getOrDefault(player, player.getAttackStrengthScale(0.5F));
                    }

                    if (attackScale > 0.9F && multiplier > 1.0F) {
                        // The heal is twice the bonus: 2.0 at midnight and 1.0 at 15000. Within
                        // 300 ticks of 12000 or 24000 the bonus is at most 0.05, so the heal is at
                        // most 0.1 and is skipped.
                        float healAmount = (multiplier - 1.0F) * 2.0F;
                        if (healAmount > 0.1F) {
                            attacker.heal(healAmount);
                        }
                    }
                }
            }
        }
    }

    private static void spawnTwilightParticles(LivingEntity victim) {
        Level level = victim.level();
        // Only the server level can broadcast particles, so the loop runs there alone.
        if (!level.isClientSide) {
            for (int i = 0; i < 10; ++i) {
                // Each of the 10 points is random inside the victim's bounding box: up to half a
                // width either side of centre, and anywhere over its full height.
                double x = victim.getX() + (level.random.nextDouble() - 0.5D) * victim.getBbWidth();
                double y = victim.getY() + level.random.nextDouble() * victim.getBbHeight();
                double z = victim.getZ() + (level.random.nextDouble() - 0.5D) * victim.getBbWidth();
                // The ServerLevel is fetched again from the server by dimension. A count of 1 with
                // zero spread places each particle exactly at its own point.
                level.getServer().getLevel(level.dimension()).sendParticles(
                        ParticleTypes.WITCH,
                        x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.05D);
            }
        }
    }

    @SubscribeEvent(priority = net.neoforged.bus.api.EventPriority.HIGHEST)
    public static void onTwilightToolBreakSpeed(net.neoforged.neoforge.event.entity.player.PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        ItemStack tool = player.getMainHandItem();

        // Only the four plain digging tools are in this tag. Chargeable tools go through
        // onTwilightToolChargeableBreakSpeed instead.
        if (tool.is(ModTags.TWILIGHT_TOOLS)) {
            Level level = player.level();
            BlockPos playerPos = player.blockPosition();
            // Sky light ranges 0 to 15 and is read at the player's block, not the block being
            // mined. A value of 10 or less counts as dark, for example under a roof, even at noon.
            int skyLight = level.getBrightness(LightLayer.SKY, playerPos);
            boolean isDarkOrNight = level.isNight() || skyLight <= 10;

            // Apply 7x mining speed if night or sky light level <= 10
            if (isDarkOrNight) {
                // The new speed is computed from the original speed, so it ignores any new speed
                // another handler set and boosts never compound. HIGHEST priority lets
                // normal-priority listeners see the boosted value.
                event.setNewSpeed(event.getOriginalSpeed() * 7.0F);
                
                // Spawn a few purple particles on clients
                if (level.isClientSide && level.random.nextFloat() < 0.25f) {
                    event.getPosition().ifPresent(blockPos -> {
                        level.addParticle(ParticleTypes.WITCH,
                                blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5,
                                0.0, 0.05, 0.0);
                    });
                }
            }
        }
    }

    @SubscribeEvent
    public static void onTwilightToolBreakBlockBurnFromSun(net.neoforged.neoforge.event.level.BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack tool = player.getMainHandItem();

        // The pattern match narrows the LevelAccessor to a Level and skips the handler for any
        // accessor that is not one.
        if (tool.is(ModTags.TWILIGHT_TOOLS) && event.getLevel() instanceof Level level) {
            BlockPos playerPos = player.blockPosition();
            int skyLight = level.getBrightness(LightLayer.SKY, playerPos);
            // Worn only by day with sky light above 10, meaning mining in the open. Dark mining
            // costs nothing extra.
            boolean isSunBurning = level.isDay() && skyLight > 10;

            // Restriction: Over-exposure to sun "burns" the tool (loses 2 durability breaking a block)
            if (isSunBurning) {
                // Takes 2 durability on top of any normal wear from mining. This can break and
                // remove the tool when its durability runs out.
                tool.hurtAndBreak(2, player, LivingEntity.getSlotForHand(player.getUsedItemHand()));
                
                // Sound FX feedback to indicate the tool was "singed" and worn down by the sun
                 level.playSound(null, player.getX(), player.getY(), player.getZ(),
                         net.minecraft.sounds.SoundEvents.FIRE_EXTINGUISH,
                         net.minecraft.sounds.SoundSource.PLAYERS, 0.7F, 1.0F);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTickChargeTwilightEnergy(net.neoforged.neoforge.event.tick.PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();

        // Runs on the server every 24 game ticks, and only at night while the player's block can
        // see the sky.
        if (!level.isClientSide && level.getGameTime() % 24 == 0) {
            if (level.isNight() && level.canSeeSky(player.blockPosition())) {
                // Covers every slot of the player inventory, armour and offhand included, so tools
                // kept in the inventory charge too.
                for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                    ItemStack stack = player.getInventory().getItem(i);
                    if (stack.is(ModTags.TWILIGHT_TOOLS_CHARGEABLE)) {
                        int currentEnergy = stack.getOrDefault(ModDataComponents.TWILIGHT_ENERGY.get(), 0);
                        // Adds 1 per pass up to the cap of 1000, starting from 0 when the
                        // component is absent. At one point per 24 ticks, a full charge from empty
                        // takes 24000 ticks.
                        if (currentEnergy < 1000) {
                            stack.set(ModDataComponents.TWILIGHT_ENERGY.get(), currentEnergy + 1);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onTwilightChargeableTooltip(net.neoforged.neoforge.event.entity.player.ItemTooltipEvent event) {
        // Only stacks that carry the component get the tooltip line.
        if (event.getItemStack().has(ModDataComponents.TWILIGHT_ENERGY.get())) {
            int energy = event.getItemStack().getOrDefault(ModDataComponents.TWILIGHT_ENERGY.get(), 0);
            event.getToolTip().add(net.minecraft.network.chat.Component.literal("Twilight Energy: " + energy + "/1000").withStyle(net.minecraft.ChatFormatting.DARK_PURPLE));
        }
    }

    @SubscribeEvent
    public static void onTwilightChargeableHit(LivingIncomingDamageEvent event) {
        // Only players count here, unlike the sword handler. The plain sword is not in this tag,
        // so the two damage handlers never both scale the same hit.
        if (event.getSource().getEntity() instanceof Player player) {
            ItemStack stack = player.getMainHandItem();
            if (stack.is(ModTags.TWILIGHT_TOOLS_CHARGEABLE)) {
                Level level = player.level();
                int energy = stack.getOrDefault(ModDataComponents.TWILIGHT_ENERGY.get(), 0);

                // The boost is free at night or when sky light is under 7; otherwise it spends
                // stored energy.
                boolean isFree = level.isNight() || level.getBrightness(LightLayer.SKY, player.blockPosition()) < 7;

                // In daylight with 0 energy nothing happens. Otherwise, for example, 5 damage
                // becomes 15, the player heals 1 HP, and when not free the energy drops from 12 to
                // 11.
                if (isFree || energy > 0) {
                    // 3x Attack damage
                    event.setAmount(event.getAmount() * 3.0F);

                    // Heal for 1HP on hit
                    player.heal(1.0F);

                    // Deduct 1 energy unless the boost is free
                    if (!isFree) {
                        stack.set(ModDataComponents.TWILIGHT_ENERGY.get(), energy - 1);
                    }

                    // Also restore 1 durability on hit if damaged
                    if (stack.getDamageValue() > 0) {
                        // Each powered hit repairs one point whether or not energy was spent, and
                        // an undamaged tool is left alone.
                        stack.setDamageValue(stack.getDamageValue() - 1);
                    }

                    // Spawn purple particles around the hit
                    if (!level.isClientSide && level instanceof net.minecraft.server.level.ServerLevel serverLevel) {
                        LivingEntity victim = event.getEntity();
                        serverLevel.sendParticles(
                                ParticleTypes.WITCH,
                                victim.getX(), victim.getY() + 0.1, victim.getZ(),
                                20, 0.4D, 0.0D, 0.4D, 0.05D);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreakOrHitDurabilityTwilight(net.neoforged.neoforge.event.level.BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack stack = player.getMainHandItem();
        BlockPos playerPos =player.blockPosition();
        if (stack.is(ModTags.TWILIGHT_TOOLS_CHARGEABLE)) {
            Level level = (Level) event.getLevel();
            int energy = stack.getOrDefault(ModDataComponents.TWILIGHT_ENERGY.get(), 0);
            boolean isFree = level.isNight() || level.getBrightness(LightLayer.SKY, playerPos) < 7;
            boolean isPowered = isFree || energy > 0;

            // Energy is spent only when a point is actually repaired, so breaking a block with an
            // undamaged tool costs nothing.
            if (isPowered) {
                // Repair by 1 point when breaking a block
                int currentDamage = stack.getDamageValue();
                if (currentDamage > 0) {
                    stack.setDamageValue(currentDamage - 1);
                    if (!isFree) {
                        stack.set(ModDataComponents.TWILIGHT_ENERGY.get(), energy - 1);
                    }
                }
            }
        }
    }

    @SubscribeEvent(priority = net.neoforged.bus.api.EventPriority.HIGHEST)
    public static void onTwilightToolChargeableBreakSpeed(net.neoforged.neoforge.event.entity.player.PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        ItemStack tool = player.getMainHandItem();

        if (tool.is(ModTags.TWILIGHT_TOOLS_CHARGEABLE)) {
            Level level = player.level();
            BlockPos playerPos = player.blockPosition();
            int energy = tool.getOrDefault(ModDataComponents.TWILIGHT_ENERGY.get(), 0);

            // The power rule matches the hit handler, but mining never spends energy, so any
            // stored energy keeps the 7x boost going in bright daylight.
            boolean isFree = level.isNight() || level.getBrightness(LightLayer.SKY, playerPos) < 7;
            boolean isPowered = isFree || energy > 0;

            // Apply mining speed boost if energy allows it
            if (isPowered) {
                event.setNewSpeed(event.getOriginalSpeed() * 7.0F);
                
                // Spawn a few purple particles around the block being mined
                if (level.isClientSide && level.random.nextFloat() < 0.20f) {
                    event.getPosition().ifPresent(blockPos -> {
                        level.addParticle(ParticleTypes.WITCH,
                                blockPos.getX() + 0.5, blockPos.getY() + 1.1, blockPos.getZ() + 0.5,
                                0.0, 0.05, 0.0);
                    });
                }
            }
        }
    }

    @SubscribeEvent
    public static void onCropGrow(net.neoforged.neoforge.event.level.block.CropGrowEvent.Pre event) {
        // Only the Twyle crop is affected; other crops grow as usual.
        if (event.getState().is(net.norlania.astraltwilight.block.ModBlocks.TWYLE_CROP.get()) && event.getLevel() instanceof Level level) {
            BlockPos pos = event.getPos();
            // Growth is blocked only in daytime with sky light above 10 at the crop. At night or
            // in shade the event is left untouched, so the normal growth rules decide.
            boolean isTooBright = level.isDay() && level.getBrightness(LightLayer.SKY, pos) > 10;
            if (isTooBright) {
                event.setResult(net.neoforged.neoforge.event.level.block.CropGrowEvent.Pre.Result.DO_NOT_GROW);
            }
        }
    }

    @SubscribeEvent
    public static void onItemInFluidTick(net.neoforged.neoforge.event.tick.EntityTickEvent.Post event) {
        // Runs every tick for every item entity on the server. Only source blocks match the fluid
        // checks below; flowing states of the liquids do not.
        if (event.getEntity() instanceof net.minecraft.world.entity.item.ItemEntity itemEntity && !itemEntity.level().isClientSide) {
            Level level = itemEntity.level();
            BlockPos pos = itemEntity.blockPosition();
            net.minecraft.world.level.material.FluidState fluidState = level.getFluidState(pos);
            ItemStack stack = itemEntity.getItem();

            // 1. Twilight Liquid -> Raw Twilight from a chunk, Twilight Stick from a stick
            if (fluidState.is(AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID.get())) {
                // The whole dropped stack converts at once, so 16 chunks become 16 raw Twilight.
                if (stack.is(ModItems.TWILIGHT_CHUNK.get())) {
                    transformItem(itemEntity, new ItemStack(ModItems.TWILIGHT_RAW.get()));
                } else if (stack.is(Items.STICK)) {
                    transformItem(itemEntity, new ItemStack(ModItems.TWILIGHT_STICK.get()));
                }
            }
            // 2. Energized Twilight Liquid -> Chargeable Module
            else if (fluidState.is(AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID_ENERGIZED.get())) {
                if (stack.is(ModItems.TWILIGHT_CHARGEABLE_MODULE_INCOMPLETE.get())) {
                    transformItem(itemEntity, new ItemStack(ModItems.TWILIGHT_CHARGEABLE_MODULE.get()));
                }
            }
        }
    }

    private static void transformItem(net.minecraft.world.entity.item.ItemEntity oldItem, ItemStack newStack) {
        Level level = oldItem.level();
        
        // Preserve stack amount
        newStack.setCount(oldItem.getItem().getCount());
        
        // Server-side transition
        if (level instanceof net.minecraft.server.level.ServerLevel serverLevel) {
            // Drop particles to notify of conversion
            serverLevel.sendParticles(
                    ParticleTypes.WITCH,
                    oldItem.getX(), oldItem.getY() + 0.2, oldItem.getZ(),
                    15, 0.2D, 0.2D, 0.2D, 0.05D);
            
            level.playSound(null, oldItem.blockPosition(), 
                    net.minecraft.sounds.SoundEvents.AMETHYST_BLOCK_CHIME, 
                    net.minecraft.sounds.SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        
        // Swapping the stack in place keeps the entity's position and motion. Only the count
        // carries over, not other components of the old stack. The result is never an input item,
        // so later ticks leave it alone.
        oldItem.setItem(newStack);
    }

    @SubscribeEvent
    public static void onPlayerClone(net.neoforged.neoforge.event.entity.player.PlayerEvent.Clone event) {
        Player oldPlayer = event.getOriginal();
        Player newPlayer = event.getEntity();

        // Restore Twilight Ascension if they had it
        if (oldPlayer.getData(TwilightAttachments.TWILIGHT_DATA).isEnhanced()) {
            applyTwilightAscension(newPlayer);
        }
    }

    public static void applyTwilightAscension(Player player) {
        // Fixed ids let the hasModifier checks find an existing modifier, so calling this twice
        // never stacks the bonuses.
        net.minecraft.resources.ResourceLocation armorModifierId = net.minecraft.resources.ResourceLocation
                .fromNamespaceAndPath("astraltwilight", "twilight_armor_bonus");
        net.minecraft.resources.ResourceLocation healthModifierId = net.minecraft.resources.ResourceLocation
                .fromNamespaceAndPath("astraltwilight", "twilight_health_bonus");

        net.minecraft.world.entity.ai.attributes.AttributeInstance armorAttribute = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR);
        if (armorAttribute != null && !armorAttribute.hasModifier(armorModifierId)) {
            // Adds a flat 20 to armour as a permanent modifier, which is kept with the player's
            // saved attributes.
            armorAttribute.addPermanentModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(
                    armorModifierId, 20.0, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
        }

        net.minecraft.world.entity.ai.attributes.AttributeInstance healthAttribute = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH);
        if (healthAttribute != null && !healthAttribute.hasModifier(healthModifierId)) {
            healthAttribute.addPermanentModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(
                    healthModifierId, 6.0, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            // Fills the 6 new health points at once, but only when the health modifier was newly
            // added.
            player.heal(6.0F);
        }
    }
}
