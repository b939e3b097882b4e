// Stand-in for the host.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
    private final Properties properties;
    protected BaseFlowingFluid(Properties properties) { this.properties = properties; }
    public FluidType getFluidType() { return properties.fluidType.get(); }

    @Override
    public Fluid getSource() { return properties.still.get(); }

    @Override
    public Fluid getFlowing() { return properties.flowing.get(); }

    @Override
    public Item getBucket() { return properties.bucket == null ? null : properties.bucket.get(); }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still;
        private final Supplier<? extends Fluid> flowing;
        private Supplier<? extends Item> bucket;
        private Supplier<? extends LiquidBlock> block;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
            this.still = still;
            this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
        /**
         * The block is stored but never read here. NeoForge uses it for the fluid's legacy block
         * state.
         */
        public Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }
    }
}
