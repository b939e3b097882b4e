// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
    private final Level level;
    private final float width;
    private final float height;
    private double x;
    private double y;
    private double z;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    protected Entity(Level level, float width, float height) { this.level = level; this.width = width; this.height = height; }
    public Level level() { return level; }

    /**
     * Empty here; Minecraft's entity tick runs baseTick.
     */
    public void tick() {
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Stores coordinates only; Minecraft's setPos also rebuilds the bounding box.
     */
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void moveTo(Vec3 pos) { setPos(pos.x(), pos.y(), pos.z()); }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float getBbWidth() { return width; }
    public float getBbHeight() { return height; }
    public AABB getBoundingBox() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.createDefault()); }

    @SuppressWarnings("unchecked")
    public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return (T) attachments.put(type.get(), data); }

    /** Carries the attachments marked copyOnDeath over from the entity this one replaces on respawn. */
    public void restoreFrom(Entity old) {
        old.attachments.forEach((type, value) -> {
            if (type.copyOnDeath())
                attachments.put(type, value);
        });
    }
}
