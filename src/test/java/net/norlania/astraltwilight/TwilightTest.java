package net.norlania.astraltwilight;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;

/** Loads the mod once through the host's loader; each test gets a fresh overworld. */
abstract class TwilightTest {
    final ServerLevel level = new MinecraftServer().createLevel(Level.OVERWORLD);

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    /** Sets the day of the given moon phase (0 is full) and the time of day. */
    void time(int moonPhase, long timeOfDay) {
        level.setDayTime(moonPhase * 24000L + timeOfDay);
    }

    void place(Block block, int x, int y, int z) {
        level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
    }

    Block blockAt(int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    Player player(double x, double y, double z, ItemStack held) {
        Player player = new Player(level);
        player.setPos(x, y, z);
        player.getInventory().setItem(0, held);
        level.addFreshEntity(player);
        return player;
    }

    /** Runs the one tick that brings the game time to the given value. */
    void tickTo(long gameTime) {
        level.setGameTime(gameTime - 1);
        level.tick();
    }
}
