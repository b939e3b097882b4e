/*
 * Declares every block of the mod in one deferred register under the "astraltwilight" namespace.
 * Each field pairs a registry name with a supplier, and the supplier builds the block only when
 * the register fires on the mod event bus. Until then the static fields hold unbound holders, so
 * get() on them cannot return a block. The datagen providers in this document read these same
 * holders to write loot tables, models and tags for each block.
 */
package net.norlania.astraltwilight.block;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.norlania.astraltwilight.fluid.AstralTwilightFluids;
import net.norlania.astraltwilight.item.ModItems;

public class ModBlocks{
            /**
             * Every entry below goes through this one register. Its namespace must match the
             * "astraltwilight" string that the datagen providers hard-code, or the generated files
             * will not line up with the registered blocks.
             */
            public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("astraltwilight");

    /**
     * strength(8, 15) sets hardness 8 and blast resistance 15. requiresCorrectToolForDrops means
     * the block drops nothing unless it is mined with a tool that the tags accept.
     * ModBlockTagProvider puts this block in the pickaxe tag and the iron-tool tag.
     */
    public static final DeferredBlock<Block> TWILIGHT_BLOCK_INGOT = BLOCKS.register("twilight_block_ingot",
        () -> new Block(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(8f, 15f)
        .sound(SoundType.METAL))
    );


    public static final DeferredBlock<Block> TWILIGHT_BLOCK_DIRTY = BLOCKS.register("twilight_block_dirty",
        () -> new Block(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(8f, 15f)
        .sound(SoundType.POLISHED_DEEPSLATE))
    );

    /**
     * The light lambda ignores its state argument, so every state of the ore gives off light level
     * 7. BASEDRUM is the sound a note block makes when it sits on top of this block.
     */
    public static final DeferredBlock<Block> TWILIGHT_ORE = BLOCKS.register("twilight_ore",
        () -> new Block(BlockBehaviour.Properties.of()
        .mapColor(MapColor.STONE)
        .instrument(NoteBlockInstrument.BASEDRUM)
        .requiresCorrectToolForDrops()
        .strength(3f, 3f)
        .sound(SoundType.STONE)
        .lightLevel((state)-> 7))
    );

    /**
     * The value is a LiquidCollectorBlock, but the field is typed Block, so a caller that needs
     * the subclass must cast it.
     */
    public static final DeferredBlock<Block> TWILIGHT_LIQUID_COLLECTOR_BLOCK = BLOCKS.register("twilight_liquid_collector_block",
        () -> new LiquidCollectorBlock(BlockBehaviour.Properties.of()
        .mapColor(MapColor.STONE)
        .requiresCorrectToolForDrops()
        .strength(2f, 2f)
        .sound(SoundType.STONE)
        .lightLevel((state)-> 7))
    );

    /**
     * It shares the ingot block's purple colour, strength and metal sound, and adds light level 7.
     * The field is typed Block although the value is a LiquidEnergizedCollectorBlock.
     */
    public static final DeferredBlock<Block> TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK = BLOCKS.register("twilight_liquid_energized_collector_block",
        () -> new LiquidEnergizedCollectorBlock(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(8f, 15f)
        .sound(SoundType.METAL)
        .lightLevel((state)-> 7))
    );

    /**
     * LiquidBlock takes a FlowingFluid, which the source fluid is. The fluid is read inside the
     * supplier, so it is fetched only when the block is built. Water properties are copied, and
     * noLootTable keeps the block out of the entries the loot provider must generate.
     */
    public static final DeferredBlock<LiquidBlock> TWILIGHT_LIQUID_BLOCK = BLOCKS.register("twilight_liquid_block",
        () -> new LiquidBlock(
            AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID.get(),
            BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).noLootTable()
        )
    );

    /**
     * This is the energized twin of the block above and is built the same way, but around the
     * energized source fluid.
     */
    public static final DeferredBlock<LiquidBlock> TWILIGHT_LIQUID_ENERGIZED_BLOCK = BLOCKS.register("twilight_liquid_energized_block",
        () -> new LiquidBlock(
            AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID_ENERGIZED.get(),
            BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).noLootTable()
        )
    );

    /**
     * Copying the wheat properties gives this crop wheat's AGE property, which runs from 0 to 7.
     * The loot and model providers both read that property. The extra settings add no collision,
     * instant breaking, no occlusion, and removal when a piston pushes it.
     */
    public static final DeferredBlock<Block> TWYLE_CROP = BLOCKS.register(
        "twyle_crop",
        () -> new CropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT).noCollission().instabreak().pushReaction(PushReaction.DESTROY).noOcclusion()) {
            @Override
            protected ItemLike getBaseSeedId() {
                return ModItems.TWYLE_SEEDS.get();
            }
        }
    );

//  MULTIBLOCKS //
    public static final DeferredBlock<Block> TWILIGHT_STRUCTURE_CASING = BLOCKS.register(
        "twilight_structure_casing",
        () -> new Block(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(6f, 15f)
        .sound(SoundType.METAL))
    );

    public static final DeferredBlock<Block> TWILIGHT_CALCULATING_BLOCK = BLOCKS.register(
        "twilight_calculating_block",
        () -> new Block(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(6f, 15f)
        .sound(SoundType.METAL))
    );

    /**
     * The value is a TwilightRepairControllerBlock, but it is typed Block, like the other special
     * blocks here.
     */
    public static final DeferredBlock<Block> TWILIGHT_REPAIR_CONTROLLER = BLOCKS.register(
        "twilight_repair_controller",
        () -> new TwilightRepairControllerBlock(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(6f, 15f)
        .sound(SoundType.METAL))
    );

    public static final DeferredBlock<Block> TWILIGHT_STRUCTURE_CASING_QUARTZED = BLOCKS.register(
        "twilight_structure_casing_quartzed",
        () -> new Block(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(6f, 15f)
        .sound(SoundType.METAL))
    );

    public static final DeferredBlock<Block> TWILIGHT_STARLIGHT_RELAY_BLOCK = BLOCKS.register(
        "twilight_starlight_relay_block",
        () -> new Block(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(6f, 15f)
        .sound(SoundType.METAL))
    );

    /**
     * This is the hardest block in the list: hardness 10, with the large amethyst bud sound in
     * place of metal.
     */
    public static final DeferredBlock<Block> TWILIGHT_LUNA_INFUSION_CONTROLLER = BLOCKS.register(
        "twilight_luna_infusion_controller",
        () -> new LunaInfusionControllerBlock(BlockBehaviour.Properties.of()
        .mapColor(MapColor.COLOR_PURPLE)
        .requiresCorrectToolForDrops()
        .strength(10f, 15f)
        .sound(SoundType.LARGE_AMETHYST_BUD))
    );

    /**
     * This must run once with the mod event bus while the mod is being built. If it does not, none
     * of the blocks above are registered.
     */
    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }
}
