/*
 * Runs a night ritual on the server for players standing in the block space above the controller.
 * Each tick it checks the night, then a layout of starlight relays and two rings of quartzed
 * casing, then open sky and a full moon. While all hold, players who are not yet enhanced get
 * circling particles and a periodic sound. On every 600-tick multiple they receive permanent armor
 * and health bonuses and are flagged as enhanced. If the structure stands but the sky or moon
 * check fails, the controller instead puffs smoke every 50 ticks.
 */
package net.norlania.astraltwilight.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.norlania.astraltwilight.attachment.TwilightAttachment;
import net.norlania.astraltwilight.attachment.TwilightAttachments;

public class LunaInfusionControllerBlockEntity extends BlockEntity {

    public LunaInfusionControllerBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.TWILIGHT_LUNA_INFUSION_CONTROLLER_BE.get(), pos, blockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, LunaInfusionControllerBlockEntity be) {
        if (level.isClientSide)
            return;
        long time = level.getGameTime();
        BlockPos airPos = pos.above();

        // isNight is checked here and again in areConditionsMet; a complete structure with a
        // blocked sky or another moon phase falls to the smoke branch.
        if (level.isNight() && be.isStructureComplete(level, pos) && level instanceof ServerLevel serverLevel) {
            if (be.areConditionsMet(level, airPos)) {
                // An AABB built from one BlockPos covers just that block space, so only players
                // standing directly above the controller are affected.
                AABB area = new AABB(airPos);
                List<Player> players = level.getEntitiesOfClass(Player.class, area);
                for (Player player : players) {
                    // Enhanced players are skipped, so each player is granted the ascension at
                    // most once; the flag survives death through the attachment's copyOnDeath.
                    if (!player.getData(TwilightAttachments.TWILIGHT_DATA).isEnhanced()) {
                        spawnRitualParticles(serverLevel, player, time);
                        if (time % 40L == 0L) {
                            level.playSound(null, pos, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1.0F, 1.0F);
                        }
                        // Game time is global, so a player who steps in waits anywhere from 0 to
                        // 599 ticks, not a fixed 600 counted from arrival.
                        if (time % 600 == 0) {
                            be.applyTwilightAscension(player);
                            // The flag is set after the bonuses, so later ticks skip this player
                            // and stop the particles.
                            player.setData(TwilightAttachments.TWILIGHT_DATA, new TwilightAttachment(true));
                            // Passing true shows the message on the action bar rather than in
                            // chat.
                            player.displayClientMessage(Component.literal("§dAn Astral power is shining through your body..."), true);
                        }
                    }
                }
            } else {
                if (time % 50 == 0) {
                    serverLevel.sendParticles(ParticleTypes.SMOKE, pos.getX() + 0.5, pos.getY() + 1.2, pos.getZ() + 0.5, 2, 0.05, 0.1, 0.05, 0.01);
                    level.playSound(null, pos, SoundEvents.BEACON_AMBIENT, SoundSource.BLOCKS, 0.4F, 0.5F);
                }
            }
        }
    }

    // Two particles circling the player in opposite directions, one rising and one sinking.
    private static void spawnRitualParticles(ServerLevel serverLevel, Player player, long time) {
        // The angle grows by 0.4 radians per tick, about 16 ticks per circle, at a radius of 1.5
        // blocks. y climbs from 0 to 1.95 over each 40-tick cycle; at time 10 it is 0.5. The
        // second particle is mirrored through the player and sinks from 2.0 toward 0.05.
        double angle = time * 0.4D;
        double x = Math.cos(angle) * 1.5;
        double z = Math.sin(angle) * 1.5;
        double y = (time % 40) * 0.05;
        serverLevel.sendParticles(ParticleTypes.WITCH, player.getX() + x, player.getY() + y, player.getZ() + z, 1, 0, 0, 0, 0);
        serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, player.getX() - x, player.getY() + (2.0D - y), player.getZ() - z, 1, 0, 0, 0, 0);
    }

    // Relays around the controller, plus quartzed casing rings at its level and three blocks above.
    boolean isStructureComplete(Level level, BlockPos pos) {
        // The eight spots around the controller on its own layer must be relays; the controller's
        // own spot is skipped.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x == 0 && z == 0) continue;
                if (!level.getBlockState(pos.offset(x, 0, z)).is(ModBlocks.TWILIGHT_STARLIGHT_RELAY_BLOCK.get())) {
                    return false;
                }
            }
        }

        // Radius 4 makes a 9x9 outline of 32 casings, both at the controller's level and three
        // blocks up; the layers between are not checked.
        if (!checkSquareRing(level, pos, 4)) return false;
        if (!checkSquareRing(level, pos.above(3), 4)) return false;

        return true;
    }

    private boolean checkSquareRing(Level level, BlockPos center, int radius) {
        // Each i tests one position on all four edges, so the four corners are each tested twice.
        for (int i = -radius; i <= radius; i++) {
            if (!isQuartzedCasing(level, center.offset(i, 0, -radius))) return false;
            if (!isQuartzedCasing(level, center.offset(i, 0, radius))) return false;
            if (!isQuartzedCasing(level, center.offset(-radius, 0, i))) return false;
            if (!isQuartzedCasing(level, center.offset(radius, 0, i))) return false;
        }
        return true;
    }

    private boolean isQuartzedCasing(Level level, BlockPos pos) {
        return level.getBlockState(pos).is(ModBlocks.TWILIGHT_STRUCTURE_CASING_QUARTZED.get());
    }

    private void applyTwilightAscension(Player player) {
        ResourceLocation armorModifierId = ResourceLocation.fromNamespaceAndPath("astraltwilight", "twilight_armor_bonus");
        ResourceLocation healthModifierId = ResourceLocation.fromNamespaceAndPath("astraltwilight", "twilight_health_bonus");

        // hasModifier on the fixed ids keeps repeat calls from stacking, so the flat bonuses of
        // +20 armor and +6 max health (three hearts) are added once.
        var armorAttribute = player.getAttribute(Attributes.ARMOR);
        if (armorAttribute != null && !armorAttribute.hasModifier(armorModifierId)) {
            armorAttribute.addPermanentModifier(new AttributeModifier(armorModifierId, 20.0, AttributeModifier.Operation.ADD_VALUE));
        }
        var healthAttribute = player.getAttribute(Attributes.MAX_HEALTH);
        if (healthAttribute != null && !healthAttribute.hasModifier(healthModifierId)) {
            healthAttribute.addPermanentModifier(new AttributeModifier(healthModifierId, 6.0, AttributeModifier.Operation.ADD_VALUE));
            // The heal fills the extra 6 health just added, so the player does not start the bonus
            // empty.
            player.heal(6.0f);
        }
        if (player.level() instanceof ServerLevel serverLevel) {
            // A visual-only bolt deals no damage and lights no fire; if create returns null, the
            // bolt is skipped and only the sound plays.
            LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(serverLevel);
            if (lightning != null) {
                lightning.moveTo(player.position());
                lightning.setVisualOnly(true);
                serverLevel.addFreshEntity(lightning);
            }
            serverLevel.playSound(null, player.blockPosition(), SoundEvents.END_PORTAL_SPAWN, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }

    private boolean areConditionsMet(Level level, BlockPos pos) {
        return (level.isNight() && level.canSeeSky(pos) && level.getMoonPhase() == 0);
    }
}
