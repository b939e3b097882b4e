// Stand-in for the host.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Corners stay unsorted, unlike the real box.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    /** The one-block box of pos. */
    public AABB(BlockPos pos) { this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1); }
    public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
}
