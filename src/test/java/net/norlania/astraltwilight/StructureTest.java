/*
 * Exercises two mod structures in a fresh overworld through TwilightTest's helpers. place sets
 * blocks, time sets the moon phase and time of day, and tickTo runs the single tick that reaches a
 * given game time. The collector tests build a collector ring and expect its empty center to fill
 * with the matching liquid only when every condition holds. The ritual tests build a controller,
 * relays and two casing rings, then check what ritual ticks do to nearby players and to the
 * level's recorded events.
 */
package net.norlania.astraltwilight;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.norlania.astraltwilight.attachment.TwilightAttachment;
import net.norlania.astraltwilight.attachment.TwilightAttachments;
import net.norlania.astraltwilight.block.ModBlocks;

class StructureTest extends TwilightTest {
    /** A 3x3 floor of collectors at y 64 and a ring at y 65 around the empty center (0, 65, 0), on a full-moon night. */
    private void collectors(Block collector) {
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++) {
                place(collector, x, 64, z);
                // The center at y 65 is skipped because it is the cell the tests read back: 9
                // floor blocks and 8 ring blocks in all.
                if (x != 0 || z != 0)
                    place(collector, x, 65, z);
            }
        // Day time becomes 0 * 24000 + 18000 = 18000.
        time(0, 18000);
    }

    @Test
    void collectorFillsItsCenterWithTwilightLiquid() {
        collectors(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get());
        // 1000 is a game time the collector acts on; the off tick case below uses 1500 and expects
        // nothing.
        tickTo(1000);
        assertSame(ModBlocks.TWILIGHT_LIQUID_BLOCK.get(), blockAt(0, 65, 0));
        assertTrue(level.events.contains("sound block.beacon.activate"));
    }

    @Test
    void energizedCollectorFillsItsCenterWithEnergizedLiquid() {
        collectors(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get());
        tickTo(2000);
        assertSame(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_BLOCK.get(), blockAt(0, 65, 0));
    }

    @ParameterizedTest
    @ValueSource(strings = { "incomplete", "day", "waning moon", "covered", "off tick", "mixed collectors" })
    void collectorStaysIdleWhenAConditionIsMissing(String missing) {
        collectors(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get());
        // Each case breaks one condition of a working setup: a floor corner removed, time 6000,
        // phase 1 (day time 24000 + 18000 = 42000), a block high above the center at y 90, or one
        // ring block swapped for the energized kind. The off tick case changes nothing here and is
        // handled by the tick below.
        switch (missing) {
            case "incomplete" -> place(Blocks.AIR, 1, 64, -1);
            case "day" -> time(0, 6000);
            case "waning moon" -> time(1, 18000);
            case "covered" -> place(ModBlocks.TWILIGHT_ORE.get(), 0, 90, 0);
            case "mixed collectors" -> place(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get(), -1, 65, 0);
            default -> { }
        }
        tickTo(missing.equals("off tick") ? 1500 : 1000);
        assertSame(Blocks.AIR, blockAt(0, 65, 0));
    }

    /** The controller at (0, 64, 0), relays around it, quartzed casing rings of radius 4 at y 64 and 67. */
    private void ritual(int moonPhase) {
        // Each i steps one position along all four sides of a 9 by 9 square. Corners are placed
        // twice with the same block, which leaves 32 casing blocks per layer at y 64 and y 67.
        for (int i = -4; i <= 4; i++)
            for (int y : new int[] { 64, 67 })
                for (int[] p : new int[][] { { i, -4 }, { i, 4 }, { -4, i }, { 4, i } })
                    place(ModBlocks.TWILIGHT_STRUCTURE_CASING_QUARTZED.get(), p[0], y, p[1]);
        // A 3 by 3 at y 64 with the controller in the center and relays on the other 8 cells, all
        // inside the casing rings.
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                place(x == 0 && z == 0 ? ModBlocks.TWILIGHT_LUNA_INFUSION_CONTROLLER.get() : ModBlocks.TWILIGHT_STARLIGHT_RELAY_BLOCK.get(), x, 64, z);
        time(moonPhase, 18000);
    }

    private static double armor(Player player) {
        return player.getAttribute(Attributes.ARMOR).getValue();
    }

    @Test
    void lunaInfusionAscendsEachPlayerOnce() {
        ritual(0);
        Player player = player(0.5, 65, 0.5, ItemStack.EMPTY);
        // Both players stand over the controller. The second starts already enhanced, so the
        // checks below show that enhanced players are left alone.
        Player enhanced = player(0.3, 65, 0.7, ItemStack.EMPTY);
        enhanced.setData(TwilightAttachments.TWILIGHT_DATA, new TwilightAttachment(true));
        tickTo(600);
        // The ascended player gets armor 20 and max health 26 at once, and current health is
        // raised to the new max.
        assertEquals(20, armor(player));
        assertEquals(26, player.getMaxHealth());
        assertEquals(26, player.getHealth());
        assertTrue(player.getData(TwilightAttachments.TWILIGHT_DATA).isEnhanced());
        assertTrue(player.messages.get(0).getString().contains("An Astral power is shining"));
        assertTrue(level.events.contains("sound block.end_portal.spawn"));
        assertEquals(0, armor(enhanced));
        assertTrue(enhanced.messages.isEmpty());
        // Lowering health and running another ritual tick at 1200 shows that the player is neither
        // ascended nor healed a second time.
        player.setHealth(10);
        tickTo(1200);
        assertEquals(10, player.getHealth());
        // Across both ritual ticks only one bolt exists near the structure, and it is visual only.
        List<LightningBolt> bolts = level.getEntitiesOfClass(LightningBolt.class, new AABB(-9, 0, -9, 9, 300, 9));
        assertEquals(1, bolts.size());
        assertTrue(bolts.get(0).isVisualOnly());
    }

    @Test
    void lunaInfusionSmokesUnderAWaningMoonAndIdlesWhenIncompleteOrOffTick() {
        ritual(2);
        Player player = player(0.5, 65, 0.5, ItemStack.EMPTY);
        tickTo(600);
        // A waning moon yields exactly these two events and no ascension.
        assertEquals(List.of("particle smoke x2", "sound block.beacon.ambient"), level.events);
        // Back at a full moon, tick 601 leaves armor at 0, so the ritual does not act on every
        // tick.
        time(0, 18000);
        tickTo(601);
        assertEquals(0, armor(player));
        // (4, 67, 2) lies on the upper casing ring, so removing it leaves the structure
        // incomplete.
        place(Blocks.AIR, 4, 67, 2);
        // Clearing first means the empty list below reflects only tick 1200.
        level.events.clear();
        tickTo(1200);
        assertEquals(List.of(), level.events);
        assertEquals(0, armor(player));
    }
}
