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
        // For noLootTable the game gives the empty loot table's id, not null.
        return properties.noLootTable || id == null ? null : ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath());
    }

    /** Only the loot table is modelled; the look, sound, light, strength and physics settings are accepted and not kept. */
    public static class Properties implements Cloneable {
        private boolean noLootTable;
        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties mapColor(MapColor mapColor) { return this; }
        /**
         * Ignored here, though in the game it makes a block drop nothing unless mined with the
         * right tool.
         */
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties instabreak() { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { return this; }
        public Properties instrument(NoteBlockInstrument instrument) { return this; }
        public Properties pushReaction(PushReaction pushReaction) { return this; }
        public Properties noCollission() { return this; }
        public Properties noOcclusion() { return this; }
        public Properties noLootTable() { this.noLootTable = true; return this; }
    }
}
