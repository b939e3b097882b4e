/*
 * Works like the plain collector but uses energized collectors and places energized twilight
 * liquid. Once every 1000 ticks on the server, it checks for a 3x3 floor of energized collectors
 * with a ring of them around an empty center above. On a clear full-moon night it fills the center
 * and shows particles and a sound. Nothing is kept between ticks.
 */
package net.norlania.astraltwilight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LiquidEnergizedCollectorBlockEntity extends BlockEntity {

    public LiquidEnergizedCollectorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TWILIGHT_ENERGIZED_COLLECTOR_BE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, LiquidEnergizedCollectorBlockEntity be) {
        if (level.isClientSide)
            return;
        // Attempts happen only when game time is a multiple of 1000, for example at 2000 but not
        // at 2001.
        if (level.getGameTime() % 1000 == 0) {
            BlockPos airPos = pos.above();
            if (be.isStructureComplete(level, airPos) && be.areConditionsMet(level, airPos)) {
                // Once the center holds the liquid it is no longer air, so the structure check
                // fails until the liquid is taken away.
                level.setBlock(airPos, ModBlocks.TWILIGHT_LIQUID_ENERGIZED_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                // The cast gives the ServerLevel type needed for sendParticles.
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.WITCH,
                            airPos.getX() + 0.5, airPos.getY() + 0.5, airPos.getZ() + 0.5,
                            50, 0.5, 0.5, 0.5, 0.05);
                    level.playSound(null, airPos, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1.5F, 0.5F);
                }
            }
        }
    }

    private boolean areConditionsMet(Level level, BlockPos pos) {
        // Phase 0 is the full moon; with any other phase, by day, or under a roof, nothing
        // happens.
        return (level.isNight() && level.canSeeSky(pos) && level.getMoonPhase() == 0);
    }

    // A 3x3 floor of collectors plus a ring of collectors around the empty center above it.
    private boolean isStructureComplete(Level level, BlockPos airPos) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockState s = level.getBlockState(airPos.offset(x, -1, z));
                // The floor must be nine energized collectors; plain collectors do not count here.
                if (!s.is(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get()))
                    return false;
            }
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // The center above the floor must be empty air; the other eight positions must be
                // energized collectors.
                if (x == 0 && z == 0) {
                    if (!level.getBlockState(airPos).isAir())
                        return false;
                } else {
                    BlockState s = level.getBlockState(airPos.offset(x, 0, z));
                    if (!s.is(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get()))
                        return false;
                }
            }
        }
        return true;
    }
}
