// Stand-in for the host.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;

public abstract class Fluid {
    /**
     * A new state per call; the game returns one stored default state.
     */
    public FluidState defaultFluidState() { return new FluidState(this); }
    public abstract Item getBucket();
}
