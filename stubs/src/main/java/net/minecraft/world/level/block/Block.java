// Stand-in for the host.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    public Block(Properties properties) { super(properties); }
    protected List<Property<?>> getStateProperties() { return List.of(); }

    /** Every combination of property values; the first is the default. */
    public List<BlockState> getPossibleStates() {
        List<BlockState> states = List.of(new BlockState(this, Map.of()));
        for (Property<?> property : getStateProperties())
            states = states.stream().flatMap(state -> withEach(state, property)).toList();
        return states;
    }

    private static <T extends Comparable<T>> Stream<BlockState> withEach(BlockState state, Property<T> property) {
        return property.getPossibleValues().stream().map(value -> state.setValue(property, value));
    }

    /**
     * States are rebuilt on every call and the first is returned, unlike Minecraft, which returns
     * the single cached state stored by registerDefaultState.
     */
    public final BlockState defaultBlockState() { return getPossibleStates().get(0); }
    public FluidState getFluidState(BlockState state) { return FluidState.EMPTY; }

    @Override
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

    /** The stack that pick-block gives. */
    public ItemStack getCloneItemStack(LevelAccessor level, BlockPos pos, BlockState state) { return new ItemStack(this); }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
    }
}
