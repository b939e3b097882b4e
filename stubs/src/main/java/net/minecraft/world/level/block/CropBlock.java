// Stand-in for the host.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);
    public CropBlock(Properties properties) { super(properties); }

    @Override
    protected List<Property<?>> getStateProperties() { return List.of(AGE); }
    protected ItemLike getBaseSeedId() { return Items.WHEAT_SEEDS; }

    @Override
    public ItemStack getCloneItemStack(LevelAccessor level, BlockPos pos, BlockState state) { return new ItemStack(getBaseSeedId()); }

    /** Asks the game bus, then grows one age unless told not to. */
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos) {
        int age = state.getValue(AGE);
        // Grows on each call, unlike Minecraft, which also requires enough light and a random
        // roll; no Post event follows.
        if (age < 7 && NeoForge.EVENT_BUS.post(new CropGrowEvent.Pre(level, pos, state)).getResult() != CropGrowEvent.Pre.Result.DO_NOT_GROW)
            level.setBlock(pos, state.setValue(AGE, age + 1), 2);
    }
}
