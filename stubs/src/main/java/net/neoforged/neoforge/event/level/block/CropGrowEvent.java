// Stand-in for the host.
package net.neoforged.neoforge.event.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.level.BlockEvent;

public abstract class CropGrowEvent extends BlockEvent {
    protected CropGrowEvent(LevelAccessor level, BlockPos pos, BlockState state) { super(level, pos, state); }

    public static class Pre extends CropGrowEvent {
        private Result result = Result.DEFAULT;
        public Pre(LevelAccessor level, BlockPos pos, BlockState state) { super(level, pos, state); }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }

        public enum Result {
            GROW, DEFAULT, DO_NOT_GROW
        }
    }
}
