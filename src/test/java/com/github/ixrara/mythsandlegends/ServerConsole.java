package com.github.ixrara.mythsandlegends;

import com.github.ixrara.mythsandlegends.forge.MythsAndLegendsForge;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the stand-in server console with the mod in a JVM of its own, as the README starts it, and
 * returns what it printed. Each run is one server start in the given server folder.
 */
final class ServerConsole {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * A null spawnPools starts the server with no pool argument.
     */
    static String run(Path serverDir, Path spawnPools, String... lines) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dserver.dir=" + serverDir, "-cp", System.getProperty("java.class.path"),
                "net.minecraft.server.Main", MythsAndLegendsForge.class.getName()));
        if (spawnPools != null) {
            command.add(spawnPools.toString());
        }
        // Stderr is merged into the output, so logged exceptions show up in what the tests check.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream input = process.getOutputStream()) {
            // The lines run in order and end with stop. Stop ends the server, so the read below
            // can finish.
            input.write((String.join("\n", lines) + "\nstop\n").getBytes(StandardCharsets.UTF_8));
        }
        // This blocks until the process closes its output.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return output;
    }

    /** A spawn pool folder holding one file with the given spawn details (JSON objects). */
    static Path spawnPool(Path dir, String... details) throws IOException {
        // Calling this again overwrites spawns.json, so the last call decides the pool.
        Path folder = Files.createDirectories(dir.resolve("spawn_pool_world"));
        Files.writeString(folder.resolve("spawns.json"), "{\"spawns\": [" + String.join(",", details) + "]}");
        return folder;
    }

    static Path configFile(Path serverDir, String name) {
        // This is the config/MythsAndLegends folder that the mod reads and writes.
        return serverDir.resolve("config").resolve("MythsAndLegends").resolve(name);
    }

    /** Writes config.json with the given top-level values over the defaults. */
    static void config(Path serverDir, Object... namesAndValues) throws IOException {
        Path file = configFile(serverDir, "config.json");
        // The existing file is the starting point, so settings from earlier calls are kept. Names
        // and values alternate, and an odd count throws.
        JsonObject config = Files.exists(file) ? GSON.fromJson(Files.readString(file), JsonObject.class) : new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            config.add((String) namesAndValues[i], GSON.toJsonTree(namesAndValues[i + 1]));
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(config));
    }

    /** Sets named broadcast settings in an existing config.json. */
    static void broadcast(Path serverDir, Object... namesAndValues) throws IOException {
        Path file = configFile(serverDir, "config.json");
        // The file must already exist. Names that match no setting are ignored, and every value
        // must be a Boolean.
        JsonObject config = GSON.fromJson(Files.readString(file), JsonObject.class);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            for (var setting : config.getAsJsonArray("broadcast_settings")) {
                if (setting.getAsJsonObject().get("settingName").getAsString().equals(namesAndValues[i])) {
                    setting.getAsJsonObject().addProperty("settingValue", (Boolean) namesAndValues[i + 1]);
                }
            }
        }
        Files.writeString(file, GSON.toJson(config));
    }
}
