/*
 * Defines the infusion controller block. Its entity comes from the registered controller type, and
 * its ticker forwards every tick to that entity's static tick method.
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
 * The ritual's controller. Its entity checks the structure and infuses players standing on it.
 */
public class LunaInfusionControllerBlock extends Block implements EntityBlock {
    public LunaInfusionControllerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Builds the entity through the deferred controller type, resolved when the block is
        // placed or loaded.
        return ModBlockEntities.TWILIGHT_LUNA_INFUSION_CONTROLLER_BE.get().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Matches the requested type against the controller type before casting. A mismatch
        // returns null, so only controller entities are ticked.
        return type == ModBlockEntities.TWILIGHT_LUNA_INFUSION_CONTROLLER_BE.get()
                ? (tickLevel, pos, tickState, be) ->
                        LunaInfusionControllerBlockEntity.tick(tickLevel, pos, tickState, (LunaInfusionControllerBlockEntity) be) : null;
    }
}
