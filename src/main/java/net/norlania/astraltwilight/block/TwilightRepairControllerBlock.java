/*
 * Defines a block that, beyond a plain block, only creates a repair controller entity from its
 * registered type. It overrides no ticker, so that entity is not ticked.
 */
package net.norlania.astraltwilight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Carries a repair controller entity. The entity has no ticker.
 */
public class TwilightRepairControllerBlock extends Block implements EntityBlock {
    public TwilightRepairControllerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Builds the entity through the deferred repair controller type.
        return ModBlockEntities.TWILIGHT_REPAIR_CONTROLLER_BE.get().create(pos, state);
    }
}
