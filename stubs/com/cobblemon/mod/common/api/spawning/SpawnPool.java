// Stand-in for Cobblemon's SpawnPool: spawn details read from spawn pool JSON files ({"spawns": [{"pokemon", "context", "condition"}]}).
package com.cobblemon.mod.common.api.spawning;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.context.RegisteredSpawningContext;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnDetail;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class SpawnPool {
    private final List<SpawnDetail> details = new ArrayList<>();

    public List<SpawnDetail> getDetails() {
        return details;
    }

    /** Reads every *.json file of the folder, in name order. */
    public void load(Path folder) throws IOException {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ResourceLocation.class, (JsonDeserializer<ResourceLocation>) (json, type, context) -> new ResourceLocation(json.getAsString()))
                .create();
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                for (JsonElement element : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("spawns")) {
                    JsonObject json = element.getAsJsonObject();
                    String context = json.has("context") ? json.get("context").getAsString() : "grounded";
                    SpawnDetail detail = new PokemonSpawnDetail(new RegisteredSpawningContext<>(context), PokemonProperties.parse(json.get("pokemon").getAsString()));
                    if (json.has("condition")) {
                        detail.getConditions().add(SpawningCondition.read(json.getAsJsonObject("condition"), gson));
                    }
                    details.add(detail);
                }
            }
        }
    }
}
