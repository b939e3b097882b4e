/*
 * Registers a single item data component that stores an Integer. The persistent Codec.INT saves
 * the value with the item. The VAR_INT stream codec sends it to clients, where small non-negative
 * values take fewer bytes and negative values take the full five.
 */
package net.norlania.astraltwilight.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS = 
        DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "astraltwilight");

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> TWILIGHT_ENERGY =
        COMPONENTS.register("twilight_energy",
            () -> DataComponentType.<Integer>builder()
            .persistent(Codec.INT)
            .networkSynchronized(ByteBufCodecs.VAR_INT)
            .build()
        );

    /**
     * This must receive the mod event bus, or the component type never exists.
     */
    public static void register(IEventBus eventBus){
        COMPONENTS.register(eventBus);
    }
}
