/*
 * One instance holds the parsed settings for its lifetime; later edits to the file are not seen
 * until a new ConfigManager is built.
 */
package com.github.ixrara.mythsandlegends.configs;

import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads MythsAndLegends/config.json from the config folder once, when constructed; a missing file
 * is written with the defaults.
 */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path configFile = Platform.getConfigFolder().resolve("MythsAndLegends").resolve("config.json");
    private ModConfigs config;

    public ConfigManager() {
        try {
            if (Files.exists(configFile)) {
                config = GSON.fromJson(Files.readString(configFile), ModConfigs.class);
            } else {
                config = new ModConfigs();
                // The folder is created before the write so that a first start with no
                // MythsAndLegends folder can still save the defaults.
                Files.createDirectories(configFile.getParent());
                Files.writeString(configFile, GSON.toJson(config));
            }
        } catch (IOException e) {
            // On any IOException, whether reading an existing file or writing the defaults, the
            // in-memory settings fall back to the defaults.
            MythsAndLegends.LOGGER.error("Could not read or write {}, using the defaults", configFile, e);
            config = new ModConfigs();
        }
    }

    public ModConfigs getConfig() {
        return config;
    }
}
