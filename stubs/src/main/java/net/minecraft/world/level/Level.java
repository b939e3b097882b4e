// Stand-in for the host.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/** A map of blocks, their block entities, a list of entities and the clocks. */
public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public final boolean isClientSide;
    public final Random random = new Random();
    /** Sounds, particles and the like, one short record each, in the order they happened. */
    public final List<String> events = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;
    private final MinecraftServer server;
    private final ResourceKey<Level> dimension;

    protected Level(MinecraftServer server, ResourceKey<Level> dimension, boolean isClientSide) {
        this.server = server;
        this.dimension = dimension;
        this.isClientSide = isClientSide;
    }

    public MinecraftServer getServer() { return server; }
    public ResourceKey<Level> dimension() { return dimension; }
    public long getGameTime() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    /**
     * A fixed time window; Minecraft uses sky darkness, which rain raises, and calls fixed-time
     * dimensions such as the Nether neither day nor night.
     */
    public boolean isNight() { long time = dayTime % 24000L; return time >= 13000L && time < 23000L; }
    public boolean isDay() { return !isNight(); }

    /** 0 is the full moon. */
    public int getMoonPhase() { return (int) (dayTime / 24000L % 8L); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Flags are ignored and there are no neighbour updates; it always returns true, where
     * Minecraft returns false for an unchanged state.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blockEntities.remove(pos);
        if (state.isAir()) {
            blocks.remove(pos);
            return true;
        }
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity be = entityBlock.newBlockEntity(pos, state);
            if (be != null)
                blockEntities.put(pos, be);
        }
        return true;
    }

    /** True when no block stands anywhere above pos. */
    public boolean canSeeSky(BlockPos pos) {
        // Any block above counts, even glass, which lets full sky light through in Minecraft.
        return blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY());
    }

    /** Sky light is 15 under open sky and 0 under cover. The stand-in has no block light. */
    public int getBrightness(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY && canSeeSky(pos) ? 15 : 0; }
    /**
     * Always true here; Minecraft refuses an entity whose UUID is already present.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return entities.stream().filter(type::isInstance).filter(e -> e.getBoundingBox().intersects(area)).map(type::cast).toList();
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        events.add("sound " + sound.location());
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        events.add("sound " + sound.location());
    }

    public void addParticle(SimpleParticleType type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        events.add("particle " + type.name());
    }
}
