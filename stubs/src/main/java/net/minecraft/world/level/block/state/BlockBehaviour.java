// Stand-in for the host.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    /** blocks/<name> in the block's namespace, or null for a block built with noLootTable. */
    public ResourceLocation getLootTable() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey((Block) this);
        return properties.noLootTable || id == null ? null : ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath());
    }

    public static class Properties implements Cloneable {
        private MapColor mapColor = MapColor.NONE;
        private boolean requiresCorrectToolForDrops;
        private float destroyTime;
        private float explosionResistance;
        private SoundType soundType = SoundType.STONE;
        private ToIntFunction<BlockState> lightEmission = state -> 0;
        private NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        private PushReaction pushReaction = PushReaction.NORMAL;
        private boolean hasCollision = true;
        private boolean canOcclude = true;
        private boolean noLootTable;
        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties mapColor(MapColor mapColor) { this.mapColor = mapColor; return this; }
        public Properties requiresCorrectToolForDrops() { this.requiresCorrectToolForDrops = true; return this; }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties instabreak() { return strength(0, 0); }
        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        public Properties instrument(NoteBlockInstrument instrument) { this.instrument = instrument; return this; }
        public Properties pushReaction(PushReaction pushReaction) { this.pushReaction = pushReaction; return this; }
        public Properties noCollission() { this.hasCollision = false; this.canOcclude = false; return this; }
        public Properties noOcclusion() { this.canOcclude = false; return this; }
        public Properties noLootTable() { this.noLootTable = true; return this; }
    }
}
