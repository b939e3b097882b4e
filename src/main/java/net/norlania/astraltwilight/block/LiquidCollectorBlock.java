/*
 * Defines the collector block. Its entity is created from the registered collector type, and its
 * ticker passes each tick to that entity's static tick method.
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
 * Each collector block carries a collector entity that ticks on the server and fills the
 * structure's center.
 */
public class LiquidCollectorBlock extends Block implements EntityBlock {
    public LiquidCollectorBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Creates the entity through the deferred collector type, which resolves only after the
        // block entity register has run.
        return ModBlockEntities.TWILIGHT_COLLECTOR_BE.get().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns a ticker only when the requested type is the collector type, which keeps the
        // cast in the lambda sound. Any other type gets null and so is not ticked.
        return type == ModBlockEntities.TWILIGHT_COLLECTOR_BE.get()
                ? (tickLevel, pos, tickState, be) ->
                        LiquidCollectorBlockEntity.tick(tickLevel, pos, tickState, (LiquidCollectorBlockEntity) be) : null;
    }
}
