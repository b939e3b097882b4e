/*
 * Defines two fluids, plain and energized twilight liquid, by registering a FluidType plus a
 * source and a flowing Fluid for each under the astraltwilight namespace. Each FluidType holds the
 * physical settings and, on the client, the still and flowing textures and a tint. The source and
 * flowing fluids are tied to their type, to each other, to a bucket item and to a block through
 * makeProperties or makePropertiesEnergized. Nothing is built until the registers fire, so the
 * static holders can refer to one another whatever their field order.
 */
package net.norlania.astraltwilight.fluid;

import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.norlania.astraltwilight.block.ModBlocks;
import net.norlania.astraltwilight.item.ModItems;

public class AstralTwilightFluids {

    /**
     * Holds the Fluid entries; none is constructed until this register is attached to the mod
     * event bus and the registry event runs.
     */
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(Registries.FLUID, "astraltwilight");

    /**
     * FluidType is its own NeoForge registry, so the types need a register separate from FLUIDS.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "astraltwilight");

    /**
     * Light level 10 out of a maximum of 15; density 150 and viscosity 200 are both below the
     * FluidType defaults of 1000. The description key is the block's translation key, so block and
     * fluid share one name.
     */
    public static final DeferredHolder<FluidType, FluidType> TWILIGHT_LIQUID_TYPE = FLUID_TYPES.register(
            "twilight_liquid", () -> new FluidType(FluidType.Properties.create()
                    .lightLevel(10)
                    .viscosity(200)
                    .density(150)
                    .descriptionId("block.astraltwilight.twilight_liquid")
                    .canPushEntity(true)
                    .canSwim(true)) {
                // Runs only on the client, where it gives the renderer this type's textures and
                // tint.
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        private static final ResourceLocation STILL = ResourceLocation.fromNamespaceAndPath("astraltwilight", "block/twilight_liquid_still");
                        private static final ResourceLocation FLOW = ResourceLocation.fromNamespaceAndPath("astraltwilight", "block/twilight_liquid_flow");

                        @Override
                        public ResourceLocation getStillTexture() {
                            return STILL;
                        }

                        @Override
                        public ResourceLocation getFlowingTexture() {
                            return FLOW;
                        }

                        @Override
                        public int getTintColor() {
                            // Alpha 0xAA is 170 of 255, about 67 percent opacity.
                            return 0xAA4B0082; // ARGB, semi-transparent indigo
                        }
                    });
                }
            });

    /**
     * Same settings as the plain type except light level 13, so the energized liquid glows
     * brighter.
     */
    public static final DeferredHolder<FluidType, FluidType> TWILIGHT_LIQUID_ENERGIZED_TYPE = FLUID_TYPES.register(
            "twilight_liquid_energized", () -> new FluidType(FluidType.Properties.create()
                    .lightLevel(13)
                    .viscosity(200)
                    .density(150)
                    .descriptionId("block.astraltwilight.twilight_liquid_energized")
                    .canPushEntity(true)
                    .canSwim(true)) {
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        private static final ResourceLocation STILL = ResourceLocation.fromNamespaceAndPath("astraltwilight", "block/twilight_liquid_energized_still");
                        private static final ResourceLocation FLOW = ResourceLocation.fromNamespaceAndPath("astraltwilight", "block/twilight_liquid_energized_flow");

                        @Override
                        public ResourceLocation getStillTexture() {
                            return STILL;
                        }

                        @Override
                        public ResourceLocation getFlowingTexture() {
                            return FLOW;
                        }

                        @Override
                        public int getTintColor() {
                            // Same alpha as the plain liquid; only the colour differs.
                            return 0xAAFF66FF; // ARGB, semi-transparent bright magenta
                        }
                    });
                }
            });

    /**
     * Source and flowing fluids each get their own Properties from separate calls, but both calls
     * point at the same holders, so both resolve to one type, one bucket and one block.
     */
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> SOURCE_TWILIGHT_LIQUID =
            FLUIDS.register("twilight_liquid", () -> new BaseFlowingFluid.Source(makeProperties()));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> SOURCE_TWILIGHT_LIQUID_ENERGIZED =
            FLUIDS.register("twilight_liquid_energized", () -> new BaseFlowingFluid.Source(makePropertiesEnergized()));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> FLOWING_TWILIGHT_LIQUID =
            FLUIDS.register("twilight_liquid_flowing", () -> new BaseFlowingFluid.Flowing(makeProperties()));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> FLOWING_TWILIGHT_LIQUID_ENERGIZED =
            FLUIDS.register("twilight_liquid_energized_flowing", () -> new BaseFlowingFluid.Flowing(makePropertiesEnergized()));

    /**
     * Passes holders rather than resolved objects because source, flowing fluid, bucket and block
     * all refer to each other; each is looked up only when needed, after all exist. Called only
     * inside the register lambdas, after every static field here is assigned.
     */
    private static BaseFlowingFluid.Properties makeProperties() {
        return new BaseFlowingFluid.Properties(TWILIGHT_LIQUID_TYPE, SOURCE_TWILIGHT_LIQUID, FLOWING_TWILIGHT_LIQUID)
                .bucket(ModItems.TWILIGHT_LIQUID_BUCKET)
                .block(ModBlocks.TWILIGHT_LIQUID_BLOCK);
    }

    /**
     * The bucket and block holders here must be the energized ones, or the energized fluid would
     * pick up or place the plain liquid.
     */
    private static BaseFlowingFluid.Properties makePropertiesEnergized() {
        return new BaseFlowingFluid.Properties(TWILIGHT_LIQUID_ENERGIZED_TYPE, SOURCE_TWILIGHT_LIQUID_ENERGIZED, FLOWING_TWILIGHT_LIQUID_ENERGIZED)
                .bucket(ModItems.TWILIGHT_LIQUID_ENERGIZED_BUCKET)
                .block(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_BLOCK);
    }
}
