// Stand-in for the host.
package net.neoforged.fml;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.*;
import java.util.stream.Stream;
import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.*;

/**
 * The host's part that starts a mod: it finds the mod beside META-INF/neoforge.mods.toml, builds it on its own bus,
 * posts the registry events, runs client setup, and loads the global loot modifiers. One mod loads once per JVM.
 */
public final class ModLoader {
    /** The order of the registry events, so that each entry's suppliers find what they name. */
    public static final List<Registry<?>> REGISTRY_ORDER = List.of(BuiltInRegistries.DATA_COMPONENT_TYPE, NeoForgeRegistries.ATTACHMENT_TYPES,
            NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
            BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
    /**
     * Fixed to CLIENT, so only subscribers that list CLIENT are registered; FML takes the dist
     * from the side that is actually running.
     */
    private static final Dist DIST = Dist.CLIENT;
    private static ModLoader loaded;
    public final String modId;
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    /** Each subscriber class the loader found, with the bus it went on. */
    public final Map<Class<?>, EventBusSubscriber.Bus> subscribers = new LinkedHashMap<>();
    private final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();

    private ModLoader() throws IOException, ReflectiveOperationException, URISyntaxException {
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        URL toml = classLoader.getResource("META-INF/neoforge.mods.toml");
        if (toml == null)
            throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml.toURI())));
        if (!id.find())
            throw new IllegalStateException("neoforge.mods.toml names no modId");
        modId = id.group(1);
        JsonElement lang = readJson("assets/" + modId + "/lang/en_us.json");
        if (lang != null)
            lang.getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> mods = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, classLoader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId))
                    mods.add(type);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
                    subscribers.put(type, subscriber.bus());
                }
            }
        }
        for (Class<?> mod : mods)
            mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId));
        for (Registry<?> registry : REGISTRY_ORDER)
            modBus.post(new RegisterEvent(registry));
        for (FluidType fluidType : NeoForgeRegistries.FLUID_TYPES)
            fluidType.initClient();
        // Only client setup is posted; NeoForge also posts FMLCommonSetupEvent, so work queued for
        // that event never runs here.
        modBus.post(new FMLClientSetupEvent()).runQueuedWork();
        JsonElement global = readJson("data/neoforge/loot_modifiers/global_loot_modifiers.json");
        if (global != null)
            for (JsonElement entry : global.getAsJsonObject().getAsJsonArray("entries")) {
                ResourceLocation file = ResourceLocation.parse(entry.getAsString());
                lootModifiers.add(IGlobalLootModifier.DIRECT_CODEC.decode(readJson("data/" + file.getNamespace() + "/loot_modifiers/" + file.getPath() + ".json")));
            }
    }

    public static synchronized ModLoader load() throws Exception {
        if (loaded == null)
            loaded = new ModLoader();
        return loaded;
    }

    private static JsonElement readJson(String path) throws IOException {
        try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** Data mode: gathers the mod's providers and runs them into the output folder, checking files against existingFiles. */
    public void runData(Path output, Path existingFiles) throws IOException {
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(existingFiles), CompletableFuture.completedFuture(new HolderLookup.Provider() {
        })));
        generator.run();
    }

    public ObjectArrayList<ItemStack> applyLootModifiers(ResourceLocation lootTableId, ObjectArrayList<ItemStack> loot) {
        LootContext context = new LootContext(lootTableId);
        for (IGlobalLootModifier modifier : lootModifiers)
            loot = modifier.apply(loot, context);
        return loot;
    }

    /** Loads the mod as the client and prints what it registered; "data <out> [<existing>]" runs data generation. */
    public static void main(String[] args) throws Exception {
        ModLoader loader = load();
        if (args.length > 0 && args[0].equals("data")) {
            loader.runData(Path.of(args[1]), Path.of(args.length > 2 ? args[2] : "src/main/resources"));
            return;
        }
        System.out.println("Loaded " + loader.modId);
        loader.subscribers.forEach((type, bus) -> System.out.println("  subscriber " + type.getName() + " on the " + bus + " bus"));
        for (Registry<?> registry : REGISTRY_ORDER) {
            List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(loader.modId)).toList();
            System.out.println(registry.key().location() + ": " + ids.size());
            ids.forEach(id -> System.out.println("  " + id));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            List<ItemStack> items = tab.getDisplayItems();
            System.out.println("Tab \"" + tab.getDisplayName().getString() + "\", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem())
                    + ", " + items.size() + " entries:");
            items.forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));
        }
    }
}
