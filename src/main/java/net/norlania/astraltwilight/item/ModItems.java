/*
 * Declares the mod's items as deferred entries in one item register: plain materials, BlockItems
 * for the mod's blocks, two liquid buckets, the twilight tool set and a chargeable copy of it, and
 * crop seeds. All tools share ModTiers.TWILIGHT, whose repair ingredient in turn points back at
 * TWILIGHT_INGOT. Each lambda runs only when the item registry event fires, so its get() calls on
 * blocks, fluids and data components need those entries registered first. Nothing happens until
 * register is called with the mod event bus.
 */
package net.norlania.astraltwilight.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.norlania.astraltwilight.block.ModBlocks;
import net.norlania.astraltwilight.component.ModDataComponents;
import net.norlania.astraltwilight.fluid.AstralTwilightFluids;

public class ModItems {
    /**
     * createItems gives an item-specific register; its register calls return DeferredItem holders,
     * which can be used directly wherever an ItemLike is expected.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("astraltwilight");

    /**
     * Damage is 13 plus the tier bonus of 1.5, a 14.5 modifier on the player's base of 1, shown as
     * 15.5. Speed -2.4 on the base of 4 gives 1.6 attacks per second.
     */
    public static final DeferredItem<Item> TWILIGHT_SWORD = ITEMS.register("twilight_sword",
            ()-> new SwordItem(ModTiers.TWILIGHT, new Item.Properties().attributes(
                SwordItem.createAttributes(ModTiers.TWILIGHT, 13, -2.4f))));
    /**
     * stacksTo(1) keeps filled buckets from stacking, and craftRemainder leaves an empty bucket
     * when this one is used in a crafting recipe. The source fluid is resolved with get() while
     * the item is built, so the fluid must already be registered.
     */
    public static final DeferredItem<Item> TWILIGHT_LIQUID_BUCKET = ITEMS.register("twilight_liquid_bucket",
            () -> new BucketItem(
                AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID.get(),
                new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    /**
     * Same setup as the plain bucket, but it holds the energized source fluid.
     */
    public static final DeferredItem<Item> TWILIGHT_LIQUID_ENERGIZED_BUCKET = ITEMS.register("twilight_liquid_energized_bucket",
            () -> new BucketItem(
                AstralTwilightFluids.SOURCE_TWILIGHT_LIQUID_ENERGIZED.get(),
                new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));

    /**
     * Items with default properties stack to 64 and add no behaviour of their own.
     */
    public static final DeferredItem<Item> TWILIGHT_STICK = ITEMS.register("twilight_stick",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_INGOT = ITEMS.register("twilight_ingot",
            ()-> new Item(new Item.Properties()));
    /**
     * Places ModBlocks.TWILIGHT_BLOCK_INGOT. The block is resolved with get() when the item is
     * built, which relies on blocks registering before items.
     */
    public static final DeferredItem<Item> TWILIGHT_BLOCK_INGOT_ITEM = ITEMS.register("twilight_block_ingot",
            ()-> new BlockItem(ModBlocks.TWILIGHT_BLOCK_INGOT.get(), new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_INGOT_DIRTY = ITEMS.register("twilight_ingot_dirty",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_BLOCK_DIRTY_ITEM = ITEMS.register("twilight_block_dirty",
            ()-> new BlockItem(ModBlocks.TWILIGHT_BLOCK_DIRTY.get(), new Item.Properties()));
    /**
     * Block form of the energized collector; the creative tab lists that block, so the tab needs
     * this item.
     */
    public static final DeferredItem<Item> TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK_ITEM = ITEMS.register("twilight_liquid_energized_collector_block",
            () -> new BlockItem(ModBlocks.TWILIGHT_LIQUID_ENERGIZED_COLLECTOR_BLOCK.get(), new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_UPGRADE_TEMPLATE = ITEMS.register("twilight_upgrade_template",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_RAW = ITEMS.register("twilight_raw",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_CHUNK = ITEMS.register("twilight_chunk",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_CHARGEABLE_MODULE_INCOMPLETE = ITEMS.register("twilight_chargeable_module_incomplete",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_CHARGEABLE_MODULE = ITEMS.register("twilight_chargeable_module",
            ()-> new Item(new Item.Properties()));
    /**
     * The ore's item form; without it the ore could not be held or listed in the creative tab.
     */
    public static final DeferredItem<Item> TWILIGHT_ORE_ITEM = ITEMS.register("twilight_ore",
            () -> new BlockItem(ModBlocks.TWILIGHT_ORE.get(), new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_LIQUID_COLLECTOR_BLOCK_ITEM = ITEMS.register("twilight_liquid_collector_block",
            () -> new BlockItem(ModBlocks.TWILIGHT_LIQUID_COLLECTOR_BLOCK.get(), new Item.Properties()));

    /**
     * Damage is 1 plus the 1.5 tier bonus, a 2.5 modifier shown as 3.5. Speed is 4 minus 2.8,
     * which gives 1.2.
     */
    public static final DeferredItem<PickaxeItem> TWILIGHT_PICKAXE = ITEMS.register("twilight_pickaxe",
            ()-> new PickaxeItem(ModTiers.TWILIGHT, new Item.Properties().attributes(PickaxeItem
                    .createAttributes(ModTiers.TWILIGHT,1f,-2.8f))));
    /**
     * Damage is 6 plus 1.5, a 7.5 modifier shown as 8.5. Speed is 4 minus 3.1, which gives 0.9.
     */
    public static final DeferredItem<AxeItem> TWILIGHT_AXE = ITEMS.register("twilight_axe",
            ()-> new AxeItem(ModTiers.TWILIGHT, new Item.Properties().attributes(AxeItem
                    .createAttributes(ModTiers.TWILIGHT,6f,-3.1f))));
    /**
     * Takes its attributes from AxeItem.createAttributes with the pickaxe's numbers, so it ends up
     * with 3.5 damage and 1.2 speed.
     */
    public static final DeferredItem<ShovelItem> TWILIGHT_SHOVEL = ITEMS.register("twilight_shovel",
            ()-> new ShovelItem(ModTiers.TWILIGHT, new Item.Properties().attributes(AxeItem
                    .createAttributes(ModTiers.TWILIGHT,1f,-2.8f))));
    /**
     * Same attribute call and numbers as the shovel, giving the same 3.5 damage and 1.2 speed.
     */
    public static final DeferredItem<HoeItem> TWILIGHT_HOE = ITEMS.register("twilight_hoe",
            ()-> new HoeItem(ModTiers.TWILIGHT, new Item.Properties().attributes(AxeItem
                    .createAttributes(ModTiers.TWILIGHT,1f,-2.8f))));

    /**
     * Same tier and attributes as the plain sword. Each new stack starts with the TWILIGHT_ENERGY
     * data component set to 0 and shows EPIC rarity. The component type is resolved with get(), so
     * data components must be registered before items.
     */
    public static final DeferredItem<Item> TWILIGHT_SWORD_CHARGEABLE = ITEMS.register("twilight_sword_chargeable",
            ()-> new SwordItem(ModTiers.TWILIGHT, new Item.Properties().attributes(
                    SwordItem.createAttributes(ModTiers.TWILIGHT, 13, -2.4f)).component(ModDataComponents.TWILIGHT_ENERGY.get(), 0).rarity(Rarity.EPIC)));
    /**
     * Same pattern as the chargeable sword: the plain pickaxe's numbers plus an energy component
     * that starts at 0.
     */
    public static final DeferredItem<PickaxeItem> TWILIGHT_PICKAXE_CHARGEABLE = ITEMS.register("twilight_pickaxe_chargeable",
            ()-> new PickaxeItem(ModTiers.TWILIGHT, new Item.Properties().attributes(PickaxeItem.createAttributes(ModTiers.TWILIGHT,1f,-2.8f)).component(ModDataComponents.TWILIGHT_ENERGY.get(), 0).rarity(Rarity.EPIC)));
    /**
     * Axe values 6 and -3.1 are kept from the plain axe.
     */
    public static final DeferredItem<AxeItem> TWILIGHT_AXE_CHARGEABLE = ITEMS.register("twilight_axe_chargeable",
            ()-> new AxeItem(ModTiers.TWILIGHT, new Item.Properties().attributes(AxeItem.createAttributes(ModTiers.TWILIGHT,6f,-3.1f)).component(ModDataComponents.TWILIGHT_ENERGY.get(), 0).rarity(Rarity.EPIC)));
    /**
     * Like the plain shovel, it uses the axe attribute call with 1 and -2.8.
     */
    public static final DeferredItem<ShovelItem> TWILIGHT_SHOVEL_CHARGEABLE = ITEMS.register("twilight_shovel_chargeable",
            ()-> new ShovelItem(ModTiers.TWILIGHT, new Item.Properties().attributes(AxeItem.createAttributes(ModTiers.TWILIGHT,1f,-2.8f)).component(ModDataComponents.TWILIGHT_ENERGY.get(), 0).rarity(Rarity.EPIC)));
    /**
     * Like the plain hoe, it uses the axe attribute call with 1 and -2.8.
     */
    public static final DeferredItem<HoeItem> TWILIGHT_HOE_CHARGEABLE = ITEMS.register("twilight_hoe_chargeable",
            ()-> new HoeItem(ModTiers.TWILIGHT, new Item.Properties().attributes(AxeItem.createAttributes(ModTiers.TWILIGHT,1f,-2.8f)).component(ModDataComponents.TWILIGHT_ENERGY.get(), 0).rarity(Rarity.EPIC)));
    public static final DeferredItem<Item> TWYLE_FIBER = ITEMS.register("twyle_fiber",
            ()-> new Item(new Item.Properties()));
    /**
     * ItemNameBlockItem places the crop block when used but keeps the item's own name instead of
     * the block's.
     */
    public static final DeferredItem<Item> TWYLE_SEEDS = ITEMS.register("twyle_seeds",
            ()-> new ItemNameBlockItem(ModBlocks.TWYLE_CROP.get(), new Item.Properties()));
    public static final DeferredItem<Item> TWYLE_CUT = ITEMS.register("twyle_cut",
            ()-> new Item(new Item.Properties()));

    public static final DeferredItem<Item> TWILIGHT_WRITING_MODULE = ITEMS.register("twilight_writing_module",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_CALCULATING_MODULE = ITEMS.register("twilight_calculating_module",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_BATTERY_MODULE = ITEMS.register("twilight_battery_module",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_RELAY_MODULE = ITEMS.register("twilight_relay_module",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_MODULE_CASING = ITEMS.register("twilight_module_casing",
            ()-> new Item(new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_REPAIR_CORE = ITEMS.register("twilight_repair_core",
            ()-> new Item(new Item.Properties()));
    /**
     * EPIC rarity colours the name; the creative tab also uses this item as its icon.
     */
    public static final DeferredItem<Item> TWILIGHT_LUNAR_INFUSION_CORE = ITEMS.register("twilight_lunar_infusion_core",
            ()-> new Item(new Item.Properties().rarity(Rarity.EPIC)));

    // Multiblock core blocks as items
    public static final DeferredItem<Item> TWILIGHT_STRUCTURE_CASING_ITEM = ITEMS.register("twilight_structure_casing",
            () -> new BlockItem(ModBlocks.TWILIGHT_STRUCTURE_CASING.get(), new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_CALCULATING_BLOCK_ITEM = ITEMS.register("twilight_calculating_block",
            () -> new BlockItem(ModBlocks.TWILIGHT_CALCULATING_BLOCK.get(), new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_REPAIR_CONTROLLER_ITEM = ITEMS.register("twilight_repair_controller",
            () -> new BlockItem(ModBlocks.TWILIGHT_REPAIR_CONTROLLER.get(), new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_STRUCTURE_CASING_QUARTZED_ITEM = ITEMS.register("twilight_structure_casing_quartzed",
            () -> new BlockItem(ModBlocks.TWILIGHT_STRUCTURE_CASING_QUARTZED.get(), new Item.Properties()));
    public static final DeferredItem<Item> TWILIGHT_STARLIGHT_RELAY_BLOCK_ITEM = ITEMS.register("twilight_starlight_relay_block",
            () -> new BlockItem(ModBlocks.TWILIGHT_STARLIGHT_RELAY_BLOCK.get(), new Item.Properties()));
    /**
     * Block form of the infusion controller, listed in the creative tab with the other multiblock
     * blocks.
     */
    public static final DeferredItem<Item> TWILIGHT_LUNA_INFUSION_CONTROLLER_ITEM = ITEMS.register("twilight_luna_infusion_controller",
            () -> new BlockItem(ModBlocks.TWILIGHT_LUNA_INFUSION_CONTROLLER.get(), new Item.Properties()));

    /**
     * Attaches the item register to the mod event bus; until then every holder above is unbound.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
