/*
 * Drives the mod's gameplay handlers by posting events or ticking a test level, then checks the
 * results. The covered behavior includes items changed by the liquid they lie in, the sword's
 * night damage and healing, and the tools' night speed and sun wear. It also covers energy
 * charging, tooltips and spending on chargeable tools, crop growth, and player data kept through
 * respawn. The helpers build hits, break speeds and block breaks against twilight ore, and cover()
 * shades the column over the origin where the players stand.
 */
package net.norlania.astraltwilight;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.norlania.astraltwilight.attachment.TwilightAttachment;
import net.norlania.astraltwilight.attachment.TwilightAttachments;
import net.norlania.astraltwilight.block.ModBlocks;
import net.norlania.astraltwilight.component.ModDataComponents;
import net.norlania.astraltwilight.item.ModItems;

class PlayEventsTest extends TwilightTest {
    /**
     * Break events target this position, next to the players at the origin.
     */
    private static final BlockPos MINED = new BlockPos(1, 64, 0);

    private ItemEntity drop(int x, ItemStack stack) {
        // Centers the entity over block x at height 64.2, inside the block at (x, 64, 0), so it
        // lies in any liquid placed there.
        ItemEntity entity = new ItemEntity(level, x + 0.5, 64.2, 0.5, stack);
        level.addFreshEntity(entity);
        return entity;
    }

    private float hit(Player attacker) {
        // Posts a base hit of 10 from the attacker onto a fresh player and returns the amount left
        // after the handlers, so a result of 10 means unchanged.
        return NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(new Player(level), new DamageSource(attacker), 10)).getAmount();
    }

    private float speed(Player player) {
        // Starts from a break speed of 2 on twilight ore, so a result of 14 is seven times the
        // base.
        return NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, ModBlocks.TWILIGHT_ORE.get().defaultBlockState(), 2, MINED)).getNewSpeed();
    }

    private void breakBlock(Player player) {
        // Only posts the event; the block itself is neither placed nor removed.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, MINED, ModBlocks.TWILIGHT_ORE.get().defaultBlockState(), player));
    }

    private static ItemStack charged(Item item, int energy, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.set(ModDataComponents.TWILIGHT_ENERGY.get(), energy);
        stack.setDamageValue(damage);
        return stack;
    }

    private static int energy(ItemStack stack) {
        // Unboxes the component, so only stacks that already carry energy may be passed.
        return stack.get(ModDataComponents.TWILIGHT_ENERGY.get());
    }

    private void cover() {
        // An ore block at y 70 over (0, 0) blocks the sky for players standing at (0, 64, 0).
        place(ModBlocks.TWILIGHT_ORE.get(), 0, 70, 0);
    }

    @Test
    void itemsTurnInTheSourceOfTheirLiquid() {
        place(ModBlocks.TWILIGHT_LIQUID_BLOCK.get(), 0, 64, 0);
        place(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_BLOCK.get(), 5, 64, 0);
        ItemEntity chunks = drop(0, new ItemStack(ModItems.TWILIGHT_CHUNK.get(), 16));
        ItemEntity sticks = drop(0, new ItemStack(Items.STICK, 3));
        ItemEntity module = drop(5, new ItemStack(ModItems.TWILIGHT_CHARGEABLE_MODULE_INCOMPLETE.get()));
        // Plain chunks change only in the plain liquid; in the energized liquid they stay chunks.
        ItemEntity chunkInEnergized = drop(5, new ItemStack(ModItems.TWILIGHT_CHUNK.get()));
        // There is no liquid at x = 9, so this stick must stay unchanged.
        ItemEntity dry = drop(9, new ItemStack(Items.STICK));
        level.tick();
        assertTrue(chunks.getItem().is(ModItems.TWILIGHT_RAW.get()));
        assertEquals(16, chunks.getItem().getCount());
        assertTrue(sticks.getItem().is(ModItems.TWILIGHT_STICK.get()));
        assertEquals(3, sticks.getItem().getCount());
        assertTrue(module.getItem().is(ModItems.TWILIGHT_CHARGEABLE_MODULE.get()));
        assertTrue(chunkInEnergized.getItem().is(ModItems.TWILIGHT_CHUNK.get()));
        assertTrue(dry.getItem().is(Items.STICK));
    }

    @Test
    void twilightSwordHitsHarderTowardsMidnightAndHealsOnAFullSwing() {
        Player attacker = player(0, 64, 0, new ItemStack(ModItems.TWILIGHT_SWORD.get()));
        attacker.setHealth(10);
        time(0, 15000);
        // At 15000 the base 10 becomes 15. At 18000 it becomes 20, and at 6000 it stays 10.
        assertEquals(15, hit(attacker), 1e-4);
        attacker.attack(new Player(level));
        // An attack right after equipping has no charged swing, so no health is gained.
        assertEquals(10, attacker.getHealth(), 1e-4, "a fresh swing is not full and does not heal");
        // Thirteen ticks recharge the swing. The time is then set again so the next swing lands at
        // 15000.
        for (int i = 0; i < 13; i++)
            level.tick();
        time(0, 15000);
        attacker.attack(new Player(level));
        // A full swing heals 1, taking health from 10 to 11, and logs one witch particle.
        assertEquals(11, attacker.getHealth(), 1e-4, "the game resets the swing before the damage; a full one heals");
        assertTrue(level.events.contains("particle witch x1"));
        time(0, 18000);
        assertEquals(20, hit(attacker), 1e-4);
        time(0, 6000);
        assertEquals(10, hit(attacker), 1e-4);
        ServerLevel nether = level.getServer().createLevel(Level.NETHER);
        nether.setDayTime(18000);
        Player away = new Player(nether);
        away.getInventory().setItem(0, new ItemStack(ModItems.TWILIGHT_SWORD.get()));
        // In the Nether the bonus is gone, even at 18000.
        assertEquals(10, hit(away), 1e-4);
    }

    @Test
    void twilightToolsMineFasterAtNightOrUnderCoverAndBurnInTheSun() {
        ItemStack pickaxe = new ItemStack(ModItems.TWILIGHT_PICKAXE.get());
        Player player = player(0, 64, 0, pickaxe);
        time(0, 18000);
        assertEquals(14, speed(player));
        breakBlock(player);
        // At night breaking costs no durability; in daylight it costs 2 and plays the extinguish
        // sound.
        assertEquals(0, pickaxe.getDamageValue());
        time(0, 6000);
        assertEquals(2, speed(player));
        breakBlock(player);
        assertEquals(2, pickaxe.getDamageValue());
        assertTrue(level.events.contains("sound block.fire.extinguish"));
        cover();
        // Under cover the daytime speed returns to 14, and the next break adds no wear, leaving
        // the damage at 2.
        assertEquals(14, speed(player));
        breakBlock(player);
        assertEquals(2, pickaxe.getDamageValue());
    }

    @Test
    void chargeableToolsGainEnergyEvery24TicksUnderTheNightSkyUpTo1000() {
        Player player = player(0, 64, 0, ItemStack.EMPTY);
        ItemStack axe = new ItemStack(ModItems.TWILIGHT_AXE_CHARGEABLE.get());
        ItemStack full = charged(ModItems.TWILIGHT_HOE_CHARGEABLE.get(), 1000, 0);
        ItemStack plain = new ItemStack(ModItems.TWILIGHT_AXE.get());
        player.getInventory().setItem(5, axe);
        player.getInventory().setItem(6, full);
        player.getInventory().setItem(7, plain);
        time(0, 18000);
        // Energy rises by 1 at tick 24, and tick 25 adds nothing, so gains come every 24 ticks.
        tickTo(24);
        assertEquals(1, energy(axe));
        tickTo(25);
        assertEquals(1, energy(axe));
        // A hoe already at 1000 stays at 1000, and a plain axe never gets the energy component.
        assertEquals(1000, energy(full));
        assertFalse(plain.has(ModDataComponents.TWILIGHT_ENERGY.get()));
        time(0, 6000);
        tickTo(48);
        // At 6000, or later under cover at 18000, no energy is gained, so the axe keeps 1.
        assertEquals(1, energy(axe));
        time(0, 18000);
        cover();
        tickTo(72);
        assertEquals(1, energy(axe));
    }

    @Test
    void chargeableTooltipShowsTheStoredEnergy() {
        List<Component> lines = new ArrayList<>();
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(charged(ModItems.TWILIGHT_SHOVEL_CHARGEABLE.get(), 5, 0), null, lines));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ModItems.TWILIGHT_SHOVEL.get()), null, lines));
        // Only the chargeable shovel adds a line and the plain one adds none, so the list holds
        // one entry.
        assertEquals(List.of("Twilight Energy: 5/1000"), lines.stream().map(Component::getString).toList());
    }

    @Test
    void chargeableHitTriplesHealsAndRepairsWhenFreeOrPaidWithEnergy() {
        ItemStack sword = charged(ModItems.TWILIGHT_SWORD_CHARGEABLE.get(), 0, 5);
        Player player = player(0, 64, 0, sword);
        player.setHealth(10);
        time(0, 18000);
        // At night the hit triples from 10 to 30, heals 1 and repairs 1 damage without spending
        // energy.
        assertEquals(30, hit(player), 1e-4);
        assertEquals(11, player.getHealth(), 1e-4);
        assertEquals(4, sword.getDamageValue());
        assertEquals(0, energy(sword));
        time(0, 6000);
        // In daylight with no energy nothing changes: the hit stays 10 and there is no repair.
        assertEquals(10, hit(player), 1e-4);
        assertEquals(4, sword.getDamageValue());
        sword.set(ModDataComponents.TWILIGHT_ENERGY.get(), 3);
        // With 3 energy in daylight, the triple hit costs 1 energy and repairs 1, leaving 2 energy
        // and damage 3.
        assertEquals(30, hit(player), 1e-4);
        assertEquals(2, energy(sword));
        assertEquals(3, sword.getDamageValue());
        cover();
        // Under cover in daylight the effect is free again, so energy stays at 2.
        assertEquals(30, hit(player), 1e-4);
        assertEquals(2, energy(sword));
    }

    @Test
    void chargeableBreakRepairsAndSpeedsUpOnlyWhenPowered() {
        ItemStack pickaxe = charged(ModItems.TWILIGHT_PICKAXE_CHARGEABLE.get(), 2, 5);
        Player player = player(0, 64, 0, pickaxe);
        time(0, 6000);
        // With energy the pickaxe reaches 14 even at 6000, and breaking repairs damage 5 to 4
        // while spending 1 energy.
        assertEquals(14, speed(player));
        breakBlock(player);
        assertEquals(4, pickaxe.getDamageValue());
        assertEquals(1, energy(pickaxe));
        pickaxe.setDamageValue(0);
        breakBlock(player);
        // With no damage to repair, breaking spends no energy.
        assertEquals(1, energy(pickaxe));
        pickaxe.set(ModDataComponents.TWILIGHT_ENERGY.get(), 0);
        pickaxe.setDamageValue(5);
        // At zero energy the speed falls back to 2, and the break leaves the damage at 5.
        assertEquals(2, speed(player));
        breakBlock(player);
        assertEquals(5, pickaxe.getDamageValue());
    }

    @Test
    void twyleCropGrowsExceptInBrightDaylightAndComesFromItsSeeds() {
        CropBlock crop = (CropBlock) ModBlocks.TWYLE_CROP.get();
        BlockPos pos = new BlockPos(0, 64, 0);
        place(crop, 0, 64, 0);
        int[] ages = new int[3];
        long[] times = { 6000, 18000, 6000 };
        for (int i = 0; i < 3; i++) {
            time(0, times[i]);
            if (i == 2)
                cover();
            crop.randomTick(level.getBlockState(pos), level, pos);
            ages[i] = level.getBlockState(pos).getValue(CropBlock.AGE);
        }
        // The ages come out 0, 1 and 2: no growth in open daylight, growth at 18000, and growth at
        // 6000 under cover.
        assertArrayEquals(new int[] { 0, 1, 2 }, ages);
        // The crop's pick item is the seeds, and the seeds item places this same crop.
        assertTrue(crop.getCloneItemStack(level, pos, level.getBlockState(pos)).is(ModItems.TWYLE_SEEDS.get()));
        assertSame(crop, ((BlockItem) ModItems.TWYLE_SEEDS.get()).getBlock());
    }

    @Test
    void respawnRestoresTheAscensionOfAnEnhancedPlayerOnce() {
        Player old = player(0, 64, 0, ItemStack.EMPTY);
        old.setData(TwilightAttachments.TWILIGHT_DATA, new TwilightAttachment(true));
        Player respawned = new Player(level);
        respawned.restoreFrom(old);
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, true));
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, true));
        // Posting the clone twice must not stack the bonus, so armor stays 20 and max health 26.
        assertEquals(20, respawned.getAttribute(Attributes.ARMOR).getValue());
        assertEquals(26, respawned.getMaxHealth());
        assertTrue(respawned.getData(TwilightAttachments.TWILIGHT_DATA).isEnhanced());
        Player plain = new Player(level);
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(plain, new Player(level), true));
        // A player cloned from an unenhanced one gets no armor.
        assertEquals(0, plain.getAttribute(Attributes.ARMOR).getValue());
    }
}
