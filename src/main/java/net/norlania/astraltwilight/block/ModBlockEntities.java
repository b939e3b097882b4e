/*
 * Registers four block entity types under astraltwilight, each binding a block entity constructor
 * to the one block allowed to carry it. The block entity constructors call get() on these holders
 * to name their own type. register must therefore be attached to the mod event bus before any such
 * block is placed. The builders are suppliers, so the block holders they use are only resolved
 * once registration runs, after the blocks exist.
 */
package net.norlania.astraltwilight.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "astraltwilight");

    /**
     * build(null) passes no data-fixer type, so these block entities are saved without data-fixer
     * support.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LiquidCollectorBlockEntity>> TWILIGHT_COLLECTOR_BE =
            BLOCK_ENTITIES.register("twilight_collector_be",
                    () -> BlockEntityType.Builder.of(
                            LiquidCollectorBlockEntity::new,
                            ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get()
                    ).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LiquidEnergizedCollectorBlockEntity>> TWILIGHT_ENERGIZED_COLLECTOR_BE =
            BLOCK_ENTITIES.register("twilight_energized_collector_be",
                    () -> BlockEntityType.Builder.of(
                            LiquidEnergizedCollectorBlockEntity::new,
                            ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get()
                    ).build(null));

    /**
     * Registered the same way as the other three, bound to the repair controller block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TwilightRepairControllerBlockEntity>> TWILIGHT_REPAIR_CONTROLLER_BE =
            BLOCK_ENTITIES.register("twilight_repair_controller_be",
                    () -> BlockEntityType.Builder.of(
                            TwilightRepairControllerBlockEntity::new,
                            ModBlocks.TWILIGHT_REPAIR_CONTROLLER.get()
                    ).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LunaInfusionControllerBlockEntity>> TWILIGHT_LUNA_INFUSION_CONTROLLER_BE =
            BLOCK_ENTITIES.register("twilight_luna_infusion_controller_be",
                    () -> BlockEntityType.Builder.of(
                            LunaInfusionControllerBlockEntity::new,
                            ModBlocks.TWILIGHT_LUNA_INFUSION_CONTROLLER.get()
                    ).build(null));

    /**
     * This must run during mod construction on the mod bus, or every get() on these holders will
     * fail.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
