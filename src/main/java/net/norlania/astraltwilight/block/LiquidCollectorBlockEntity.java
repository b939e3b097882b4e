/*
 * Checks every 1000 game ticks, on the server only, for a 3x3 floor of collectors with a ring of
 * collectors above it around an empty center. On a clear full-moon night it fills that center with
 * twilight liquid and plays particles and a sound. The structure is checked first, then the sky
 * and moon, then the block is placed. Nothing is stored in the entity; each check reads the world
 * again. In one built structure only the middle floor collector can pass, because every other
 * collector finds a collector or the empty center where the other block is required.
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

public class LiquidCollectorBlockEntity extends BlockEntity {

    public LiquidCollectorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TWILIGHT_COLLECTOR_BE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, LiquidCollectorBlockEntity be) {
        if (level.isClientSide)
            return;
        // One attempt per 1000 ticks: game time 3000 qualifies, 3001 does not, so a structure
        // finished in between waits for the next multiple.
        if (level.getGameTime() % 1000 == 0) {
            BlockPos airPos = pos.above();
            if (be.isStructureComplete(level, airPos) && be.areConditionsMet(level, airPos)) {
                // UPDATE_ALL updates neighbours and sends the change to clients. Once the center
                // holds the liquid, the air check fails until the liquid is removed.
                level.setBlock(airPos, ModBlocks.TWILIGHT_LIQUID_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                // The pattern match supplies the ServerLevel type that sendParticles needs.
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
        // Night, open sky at the center and moon phase 0 must all hold, so every other moon phase
        // yields nothing.
        return (level.isNight() && level.canSeeSky(pos) && level.getMoonPhase() == 0);
    }

    // A 3x3 floor of collectors plus a ring of collectors around the empty center above it.
    private boolean isStructureComplete(Level level, BlockPos airPos) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // The floor sits one below airPos, on the same layer as this block entity, and all
                // nine blocks must be collectors.
                BlockState s = level.getBlockState(airPos.offset(x, -1, z));
                if (!s.is(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get()))
                    return false;
            }
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // Only the center of the upper layer must be air; the eight around it must be
                // collectors.
                if (x == 0 && z == 0) {
                    if (!level.getBlockState(airPos).isAir())
                        return false;
                } else {
                    BlockState s = level.getBlockState(airPos.offset(x, 0, z));
                    if (!s.is(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get()))
                        return false;
                }
            }
        }
        return true;
    }
}
