/*
 * Defines a block entity that holds no state of its own and only binds itself to the registered
 * repair controller type.
 */
package net.norlania.astraltwilight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TwilightRepairControllerBlockEntity extends BlockEntity {

    public TwilightRepairControllerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TWILIGHT_REPAIR_CONTROLLER_BE.get(), pos, state);
    }
}
