// Stand-in for the host.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(server, dimension, false); }

    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        events.add("particle " + type.name() + " x" + count);
        // Returns the count; Minecraft returns how many players were sent the particles.
        return count;
    }

    /** One game tick: time, then block entity tickers, then entities. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        // Always advances; Minecraft needs the daylight cycle game rule on.
        dayTime++;
        // Block entities tick before entities here; Minecraft ticks entities first.
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockPos pos = be.getBlockPos();
            BlockState state = getBlockState(pos);
            if (state.getBlock() instanceof EntityBlock block) {
                BlockEntityTicker ticker = block.getTicker(this, state, (BlockEntityType) be.getType());
                if (ticker != null)
                    ticker.tick(this, pos, state, be);
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            entity.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
            if (entity instanceof Player player)
                NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
    }
}
