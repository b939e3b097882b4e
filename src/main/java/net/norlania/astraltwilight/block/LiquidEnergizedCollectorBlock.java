/*
 * Defines the energized collector block. Its entity comes from the registered energized collector
 * type, and its ticker hands each tick to that entity's static tick method.
 */
package net.norlania.astraltwilight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The energized collector's block. Its entity fills the center with energized liquid.
 */
public class LiquidEnergizedCollectorBlock extends Block implements EntityBlock {
    public LiquidEnergizedCollectorBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Resolves the deferred energized collector type and lets it build the entity for this
        // position and state.
        return ModBlockEntities.TWILIGHT_ENERGIZED_COLLECTOR_BE.get().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Gives a ticker only for the energized collector type, so the cast in the lambda never
        // meets another entity class. Other types get null and do not tick.
        return type == ModBlockEntities.TWILIGHT_ENERGIZED_COLLECTOR_BE.get()
                ? (tickLevel, pos, tickState, be) ->
                        LiquidEnergizedCollectorBlockEntity.tick(tickLevel, pos, tickState, (LiquidEnergizedCollectorBlockEntity) be) : null;
    }
}
