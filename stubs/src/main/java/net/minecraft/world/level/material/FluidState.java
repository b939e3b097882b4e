// Stand-in for the host.
package net.minecraft.world.level.material;

/** The fluid in a block; the empty state has none. */
public record FluidState(Fluid type) {
    public static final FluidState EMPTY = new FluidState(null);
    public Fluid getType() { return type; }
    public boolean is(Fluid fluid) { return type == fluid; }
}
