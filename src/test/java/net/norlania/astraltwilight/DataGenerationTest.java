/*
 * Runs the mod's data generation into a temporary folder and checks the files it writes: file
 * counts per folder, selected model, loot and tag contents, and the loot modifier files. A second
 * test removes one crop texture from a copy of the resources and expects the run to fail with that
 * texture's name. A third test applies the loot modifiers to chest tables, each starting from a
 * single stick.
 */
package net.norlania.astraltwilight;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModLoader;
import net.norlania.astraltwilight.item.ModItems;

class DataGenerationTest extends TwilightTest {
    /**
     * Passed to runData as the existing resources that generated models are checked against.
     */
    private static final Path RESOURCES = Path.of("src/main/resources");

    @Test
    void dataGenerationWritesStatesModelsLootTablesTagsAndModifiers(@TempDir Path out) throws Exception {
        // Each test loads the mod anew and writes into its own temporary folder.
        ModLoader.load().runData(out, RESOURCES);
        assertEquals(14, count(out.resolve("assets/astraltwilight/blockstates")));
        assertEquals(11 + 8 + 2, count(out.resolve("assets/astraltwilight/models/block")));
        // 30 + 11 = 41, the same item count that ModLoadTest finds registered.
        assertEquals(30 + 11, count(out.resolve("assets/astraltwilight/models/item")));
        // There are twelve loot tables against fourteen block states, so not every block gets a
        // generated loot table.
        assertEquals(12, count(out.resolve("data/astraltwilight/loot_table/blocks")));
        JsonObject cropStates = json(out, "assets/astraltwilight/blockstates/twyle_crop.json").getAsJsonObject("variants");
        assertEquals("astraltwilight:block/twyle_crop_stage7", cropStates.getAsJsonObject("age=7").get("model").getAsString());
        // Tools take the handheld parent, and plain items take the generated one.
        assertEquals("minecraft:item/handheld", json(out, "assets/astraltwilight/models/item/twilight_sword.json").get("parent").getAsString());
        assertEquals("minecraft:item/generated", json(out, "assets/astraltwilight/models/item/twyle_seeds.json").get("parent").getAsString());

        // Loot tables are read back through Gson and compared as compact strings, so the patterns
        // contain no spaces.
        String dropSelf = json(out, "data/astraltwilight/loot_table/blocks/twilight_block_ingot.json").toString();
        assertTrue(dropSelf.contains("\"name\":\"astraltwilight:twilight_block_ingot\"") && dropSelf.contains("minecraft:survives_explosion"));
        String ore = json(out, "data/astraltwilight/loot_table/blocks/twilight_ore.json").toString();
        assertTrue(ore.contains("minecraft:silk_touch") && ore.contains("\"name\":\"astraltwilight:twilight_chunk\""));
        String crop = json(out, "data/astraltwilight/loot_table/blocks/twyle_crop.json").toString();
        // The crop table must test age 7 and drop between 1.0 and 3.0 twyle cuts.
        assertTrue(crop.contains("\"age\":\"7\"") && crop.contains("astraltwilight:twyle_cut") && crop.contains("\"min\":1.0,\"max\":3.0"));

        assertEquals(5, json(out, "data/astraltwilight/tags/item/twilight_tools_chargeable.json").getAsJsonArray("values").size());
        // The plain tools tag lists exactly these four entries in this order, with no sword, while
        // the chargeable tag holds five.
        assertEquals("[\"astraltwilight:twilight_pickaxe\",\"astraltwilight:twilight_axe\",\"astraltwilight:twilight_shovel\",\"astraltwilight:twilight_hoe\"]",
                json(out, "data/astraltwilight/tags/item/twilight_tools.json").getAsJsonArray("values").toString());
        assertTrue(Files.exists(out.resolve("data/minecraft/tags/item/enchantable/sharp_weapon.json")));
        assertTrue(Files.exists(out.resolve("data/minecraft/tags/block/needs_diamond_tool.json")));
        JsonObject modifier = json(out, "data/astraltwilight/loot_modifiers/twyle_seeds_in_jungle_temple.json");
        assertEquals("astraltwilight:add_item", modifier.get("type").getAsString());
        assertEquals("astraltwilight:twyle_seeds", modifier.get("item").getAsString());
        // The global list has three entries, matching the three chests that the third test expects
        // to gain seeds.
        assertEquals(3, json(out, "data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").size());
    }

    @Test
    void aMissingTextureFailsTheRunWithItsName(@TempDir Path out, @TempDir Path existing) throws Exception {
        // Copies every regular file of the resources except twyle_crop_stage5.png into a second
        // temporary folder, keeping relative paths. Directories are created for each file even
        // when that file is skipped.
        try (Stream<Path> files = Files.walk(RESOURCES)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                Path copy = existing.resolve(RESOURCES.relativize(file).toString());
                Files.createDirectories(copy.getParent());
                if (!file.endsWith("twyle_crop_stage5.png"))
                    Files.copy(file, copy);
            }
        }
        // The stage 5 crop model then points at a texture absent from the existing resources, so
        // the run must throw and name that texture id.
        Exception e = assertThrows(IllegalArgumentException.class, () -> ModLoader.load().runData(out, existing));
        assertTrue(e.getMessage().contains("astraltwilight:block/twyle_crop_stage5"), e.getMessage());
    }

    @Test
    void lootModifiersAddTwyleSeedsToThreeChestsOnly() throws Exception {
        // Each of these vanilla chest tables starts with a stick and must get the seeds appended
        // at index 1.
        for (String chest : List.of("chests/abandoned_mineshaft", "chests/desert_pyramid", "chests/jungle_temple")) {
            ObjectArrayList<ItemStack> loot = loot(ResourceLocation.withDefaultNamespace(chest));
            assertEquals(2, loot.size(), chest);
            assertTrue(loot.get(1).is(ModItems.TWYLE_SEEDS.get()));
        }
        // An unmodified vanilla chest, and a table with the same path in the mod namespace, both
        // stay at one stack. This shows that matching uses the full id.
        assertEquals(1, loot(ResourceLocation.withDefaultNamespace("chests/simple_dungeon")).size());
        assertEquals(1, loot(ResourceLocation.fromNamespaceAndPath("astraltwilight", "chests/abandoned_mineshaft")).size());
    }

    private static ObjectArrayList<ItemStack> loot(ResourceLocation table) throws Exception {
        // Starts every lookup from a single stick, so any added seeds appear as the second entry.
        return ModLoader.load().applyLootModifiers(table, ObjectArrayList.of(new ItemStack(Items.STICK)));
    }

    private static long count(Path folder) throws IOException {
        // Counts only the direct entries of the folder and closes the listing stream afterwards.
        try (Stream<Path> files = Files.list(folder)) {
            return files.count();
        }
    }

    private static JsonObject json(Path out, String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }
}
