/*
 * No debts are cached in memory: every public call loads the whole file, works on that map and,
 * for changes, writes the whole map back. Edits made to the file between calls are therefore seen
 * by the next call, and each instance works only on the debts.json in its own folder.
 */
package com.github.ixrara.mythsandlegends.utils;

import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

/**
 * Items owed by players, kept in debts.json in the given folder: player UUID to item id to count.
 */
public class DebtUtils {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type DEBTS_TYPE = new TypeToken<Map<String, Map<String, Integer>>>() { }.getType();
    /**
     * Fixed at construction; the folder need not exist yet because save creates it.
     */
    private final Path debtFile;

    public DebtUtils(Path folder) {
        this.debtFile = folder.resolve("debts.json");
    }

    /**
     * Counts add up through merge, so owing 2 of an item and then adding 3 leaves 5 under that
     * item for the player.
     */
    public void addDebt(UUID player, ResourceLocation item, int count) {
        Map<String, Map<String, Integer>> debts = load();
        debts.computeIfAbsent(player.toString(), uuid -> new LinkedHashMap<>()).merge(item.toString(), count, Integer::sum);
        save(debts);
    }

    /**
     * Returns a fresh map built from the file; changing it does not alter the stored debts, and a
     * player with no entry gets an empty map.
     */
    public Map<ResourceLocation, Integer> getDebts(UUID player) {
        Map<ResourceLocation, Integer> owed = new LinkedHashMap<>();
        load().getOrDefault(player.toString(), Map.of()).forEach((item, count) -> owed.put(new ResourceLocation(item), count));
        return owed;
    }

    /**
     * Removes the item's whole count, not part of it, and drops the player once nothing is left
     * owed.
     */
    public void clearDebt(UUID player, ResourceLocation item) {
        Map<String, Map<String, Integer>> debts = load();
        Map<String, Integer> owed = debts.get(player.toString());
        // The file is rewritten only when an entry was actually removed, so clearing an item that
        // is not owed leaves the file untouched.
        if (owed != null && owed.remove(item.toString()) != null) {
            if (owed.isEmpty()) {
                debts.remove(player.toString());
            }
            save(debts);
        }
    }

    /**
     * A missing file, or one that cannot be read, is treated as no debts, and the caller gets an
     * empty mutable map.
     */
    private Map<String, Map<String, Integer>> load() {
        try {
            if (Files.exists(debtFile)) {
                return GSON.fromJson(Files.readString(debtFile), DEBTS_TYPE);
            }
        } catch (IOException e) {
            MythsAndLegends.LOGGER.error("Could not read {}", debtFile, e);
        }
        return new LinkedHashMap<>();
    }

    /**
     * Write failures are only logged, so a failed save leaves the previous file contents in place
     * while the caller carries on.
     */
    private void save(Map<String, Map<String, Integer>> debts) {
        try {
            Files.createDirectories(debtFile.getParent());
            Files.writeString(debtFile, GSON.toJson(debts, DEBTS_TYPE));
        } catch (IOException e) {
            MythsAndLegends.LOGGER.error("Could not write {}", debtFile, e);
        }
    }
}
