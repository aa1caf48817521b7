/*
 * loadLootTableConfig fills the shared static map from the file, or from defaults() when the file
 * is missing, and registerLootModifications installs a loot-table listener that reads that same
 * map each time a table is built. Because the listener looks the map up at event time, loading
 * must happen before the tables are built for the entries to take effect, though the two calls
 * themselves can come in either order.
 */
package com.github.ixrara.mythsandlegends.loot;

import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.github.ixrara.mythsandlegends.utils.gson.IdentifierTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dev.architectury.event.events.common.LootEvent;
import dev.architectury.platform.Platform;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/**
 * Adds key items to built-in loot tables as MythsAndLegends/loot_config.json says: loot table id to
 * item id to the chance of that item, each item in a pool of its own.
 */
public class LootTableModifier {
    /**
     * IdentifierTypeAdapter is registered so ResourceLocation values in the nested map are read
     * and written through it rather than by Gson reflection.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(ResourceLocation.class, new IdentifierTypeAdapter()).create();
    private static final Type CONFIG_TYPE = new TypeToken<Map<ResourceLocation, Map<ResourceLocation, Float>>>() { }.getType();
    /**
     * Starts empty, so until a config is loaded the listener finds no entry for any table and
     * changes nothing.
     */
    private static Map<ResourceLocation, Map<ResourceLocation, Float>> lootTables = new LinkedHashMap<>();

    public static void loadLootTableConfig() {
        Path configFile = Platform.getConfigFolder().resolve("MythsAndLegends").resolve("loot_config.json");
        try {
            if (Files.exists(configFile)) {
                // The parsed map replaces the previous one whole; tables or items absent from the
                // file are not kept from defaults().
                lootTables = GSON.fromJson(Files.readString(configFile), CONFIG_TYPE);
            } else {
                // Assigned before the write, so if only writing the file fails the defaults still
                // apply for this run.
                lootTables = defaults();
                Files.createDirectories(configFile.getParent());
                Files.writeString(configFile, GSON.toJson(lootTables, CONFIG_TYPE));
            }
        } catch (IOException e) {
            // On an IOException the map keeps whatever it held before: empty on a first call, or
            // the last successfully loaded config.
            MythsAndLegends.LOGGER.error("Could not read or write {}", configFile, e);
        }
    }

    /**
     * Builds the map written on a first start; the outer LinkedHashMap keeps the tables in the
     * order put here, while each inner Map.of is immutable and has no fixed order.
     */
    private static Map<ResourceLocation, Map<ResourceLocation, Float>> defaults() {
        Map<ResourceLocation, Map<ResourceLocation, Float>> tables = new LinkedHashMap<>();
        // Two items in one table become two separate pools, each rolled once with its own 2%
        // chance, so a single chest can get both, one, or neither.
        tables.put(new ResourceLocation("minecraft", "chests/simple_dungeon"), Map.of(
                new ResourceLocation("myths_and_legends", "adamant_orb"), 0.02f,
                new ResourceLocation("myths_and_legends", "lustrous_orb"), 0.02f));
        tables.put(new ResourceLocation("minecraft", "chests/desert_pyramid"), Map.of(
                new ResourceLocation("myths_and_legends", "red_orb"), 0.03f));
        tables.put(new ResourceLocation("minecraft", "chests/ancient_city"), Map.of(
                new ResourceLocation("myths_and_legends", "griseous_orb"), 0.05f));
        return tables;
    }

    public static void registerLootModifications() {
        // The listener holds no copy of the config; it reads the lootTables field on each event,
        // so the map in place when a table is built is the one used.
        LootEvent.MODIFY_LOOT_TABLE.register((lootDataManager, id, context, builtin) -> {
            Map<ResourceLocation, Float> items = lootTables.get(id);
            // Only tables the event flags as builtin get the extra pools; tables whose id is
            // absent from the config are skipped by the null check.
            if (builtin && items != null) {
                // Each configured item gets its own pool with one roll, one entry for that item
                // and a random-chance condition; for griseous_orb at 0.05, each generation of an
                // ancient city chest adds it with a 5% chance.
                items.forEach((itemId, chance) -> context.addPool(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(BuiltInRegistries.f_257033_.m_7745_(itemId)))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(chance))));
            }
        });
    }
}
