// Stand-in for the host.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

/** Holds its fluid's source; the stand-in has no flow. */
public class LiquidBlock extends Block {
    protected final FlowingFluid fluid;
    public LiquidBlock(FlowingFluid fluid, Properties properties) { super(properties); this.fluid = fluid; }

    @Override
    public FluidState getFluidState(BlockState state) { return fluid.getSource().defaultFluidState(); }
}
