// Stand-in for the Minecraft dedicated server's start: builds a server with one overworld, registers the vanilla and
// Cobblemon content it stands in for, constructs the @Mod class named by args[0], runs the registration phase, registers
// commands, starts the server, loads the Cobblemon spawn pools from the folder named by args[1] (if any) and reads
// console lines from standard input until end of input or "stop". The server's folder is the property server.dir.
package net.minecraft.server;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.spawning.CobblemonSpawnPools;
import com.cobblemon.mod.common.api.spawning.detail.EntitySpawnResult;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawner;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.LootEvent;
import dev.architectury.event.events.common.TickEvent;
import dev.architectury.registry.registries.RegistrarManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootPool;

public class Main {
    private static final String ITEMS = "minecraft:paper minecraft:diamond minecraft:stick cobblemon:fire_stone cobblemon:ice_stone "
            + "cobblemon:thunder_stone cobblemon:water_stone cobblemon:dragon_scale cobblemon:electirizer cobblemon:magmarizer "
            + "cobblemon:metal_coat cobblemon:protector cobblemon:leaf_stone cobblemon:moon_stone cobblemon:sun_stone "
            + "cobblemon:shiny_stone cobblemon:dusk_stone cobblemon:dawn_stone cobblemon:never_melt_ice cobblemon:poke_ball";
    private static final String SPECIES = "Arceus/mythical Articuno/legendary Darkrai/mythical Deoxys/mythical Dialga/legendary "
            + "Entei/legendary Giratina/legendary Groudon/legendary Ho-Oh/legendary Kyogre/legendary Kyurem/legendary "
            + "Latias/legendary Latios/legendary Lugia/legendary Mew/mythical Moltres/legendary Palkia/legendary "
            + "Raikou/legendary Rayquaza/legendary Suicune/legendary Zamazenta/legendary Zapdos/legendary Zacian/legendary "
            + "Reshiram/legendary Zekrom/legendary Mewtwo/legendary Celebi/mythical Xerneas/legendary Yveltal/legendary "
            + "Zygarde/legendary Heatran/legendary Solgaleo/legendary Lunala/legendary Ogerpon/legendary Nihilego/ultra_beast "
            + "Pikachu Eevee Magikarp Bulbasaur";

    private final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        if (System.getProperty("org.apache.logging.log4j.level") == null) {
            System.setProperty("org.apache.logging.log4j.level", "INFO");
        }
        Main console = new Main();
        // Both arguments are positional here, while the vanilla server's Main parses named options
        // such as --nogui.
        console.start(args[0], args.length > 1 && args[1] != null && !args[1].isBlank() ? Path.of(args[1]) : null);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Here "stop" ends the loop instead of reaching a /stop command through the dispatcher,
        // and end of input stops the server too. Either way only the stopping and stopped events
        // follow, with no world save as vanilla does.
        for (String line = input.readLine(); line != null && !line.trim().equals("stop"); line = input.readLine()) {
            try {
                if (!line.isBlank()) {
                    console.handle(line.stripLeading());
                }
            } catch (Exception e) {
                say("error: " + e.getMessage());
            }
        }
        LifecycleEvent.SERVER_STOPPING.invoker().stateChanged(console.server);
        LifecycleEvent.SERVER_STOPPED.invoker().stateChanged(console.server);
    }

    private void start(String modClass, Path spawnPools) throws Exception {
        registerItem("minecraft:air", new Item(new Item.Properties()));
        for (String id : ITEMS.split(" ")) {
            registerItem(id, new Item(new Item.Properties()));
        }
        registerItem("minecraft:bundle", new BundleItem(new Item.Properties().m_41487_(1)));
        BuiltInRegistries.BLOCK.register(new ResourceLocation("air"), new Block());
        BuiltInRegistries.BLOCK.register(new ResourceLocation("stone"), new Block());
        BuiltInRegistries.BLOCK.register(new ResourceLocation("gold_block"), new Block());
        Block shulkerBox = BuiltInRegistries.BLOCK.register(new ResourceLocation("shulker_box"), new ShulkerBoxBlock());
        registerItem("minecraft:shulker_box", new BlockItem(shulkerBox, new Item.Properties().m_41487_(1)));
        for (String entry : SPECIES.split(" ")) {
            String[] parts = entry.split("/");
            PokemonSpecies.INSTANCE.register(parts.length > 1 ? new Species(parts[0], parts[1]) : new Species(parts[0]));
        }

        Class.forName(modClass).getConstructor().newInstance();
        RegistrarManager.runRegistration();
        CommandRegistrationEvent.EVENT.invoker().register(dispatcher, new CommandBuildContext() { }, Commands.CommandSelection.DEDICATED);
        LifecycleEvent.SERVER_BEFORE_START.invoker().stateChanged(server);
        LifecycleEvent.SERVER_STARTING.invoker().stateChanged(server);
        LifecycleEvent.SERVER_LEVEL_LOAD.invoker().act(server.overworld());
        if (spawnPools != null) {
            CobblemonSpawnPools.WORLD_SPAWN_POOL.load(spawnPools);
        }
        LifecycleEvent.SERVER_STARTED.invoker().stateChanged(server);
        say("Done: " + CobblemonSpawnPools.WORLD_SPAWN_POOL.getDetails().size() + " spawn details");
    }

    private static void registerItem(String id, Item item) {
        BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item);
    }

    private void handle(String line) throws Exception {
        String[] words = line.split(" ");
        ServerPlayer player = words.length > 1 ? server.m_6846_().m_11255_(words[1]) : null;
        boolean needsPlayer = List.of("op", "give", "clear", "party", "inv", "spawn", "use", "as").contains(words[0]);
        if (needsPlayer && player == null && !words[0].equals("op")) {
            say("error: No player was found");
            return;
        }
        // Vanilla hands every console line to the command dispatcher. Here the first word is
        // matched against these console verbs first, and only other lines, or the rest of an "as"
        // line, reach the dispatcher.
        switch (words[0]) {
            case "join" -> join(words[1]);
            case "op" -> {
                server.m_6846_().op(words[1]);
                say("Made " + words[1] + " a server operator");
            }
            case "give" -> give(player, words);
            case "clear" -> clear(player, words.length > 2 ? item(words[2]) : null);
            case "party" -> {
                Species species = PokemonSpecies.INSTANCE.getByName(words[2]);
                Pokemon pokemon = new Pokemon(species, words.length > 3 ? Integer.parseInt(words[3]) : 5, words.length > 4 && words[4].equals("shiny"));
                Cobblemon.INSTANCE.getStorage().getParty(player).add(pokemon);
                say("Added " + pokemon + " to the party of " + player.getName());
            }
            case "inv" -> inventory(player);
            case "block" -> {
                BlockState state = server.overworld().getBlockState(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
                say(state == null ? "minecraft:air" : state.toString());
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    tick();
                }
            }
            case "spawn" -> {
                EntitySpawnResult result = new PlayerSpawner(player).trySpawn(CobblemonSpawnPools.WORLD_SPAWN_POOL);
                say(result == null ? "Nothing spawned for " + player.getName() : "Spawned " + result.getEntities());
            }
            case "use" -> {
                say(player.getName() + " uses " + player.m_21120_(InteractionHand.MAIN_HAND));
                InteractionEvent.RIGHT_CLICK_ITEM.invoker().click(player, InteractionHand.MAIN_HAND);
            }
            case "loot" -> {
                List<LootPool.Builder> pools = new ArrayList<>();
                LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(null, new ResourceLocation(words[1]), pools::add, true);
                say(pools.isEmpty() ? "No pools added to " + words[1] : "Pools added to " + words[1] + ":");
                pools.forEach(pool -> say("  " + pool));
            }
            case "creative" -> creativeTabs();
            case "suggest" -> say("Suggestions: " + String.join(", ", dispatcher.getCompletionSuggestions(line.substring(8).replaceFirst("^/", ""), new CommandSourceStack(server, null, 4)).get().getList()));
            case "as" -> command(line.substring(line.indexOf(' ', 3) + 1), player);
            default -> command(line, null);
        }
    }

    private void join(String name) {
        ServerPlayer player = new ServerPlayer(server.overworld(), name);
        player.m_6034_(0.5, 64, 0.5);
        server.m_6846_().add(player);
        say(name + " joined the game");
    }

    private void command(String command, ServerPlayer player) {
        int level = player == null ? 4 : server.m_6846_().isOp(player.getName()) ? 4 : 0;
        CommandSourceStack source = new CommandSourceStack(server, player, level);
        try {
            dispatcher.execute(command.replaceFirst("^/", ""), source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(net.minecraft.network.chat.Component.m_237113_(e.getMessage()));
        }
    }

    private Item item(String id) {
        ResourceLocation key = new ResourceLocation(id);
        if (!BuiltInRegistries.f_257033_.containsKey(key)) {
            throw new IllegalArgumentException("Unknown item " + id);
        }
        return BuiltInRegistries.f_257033_.m_7745_(key);
    }

    /** give <player> <item> [count] [cmd=<CustomModelData>] [in=<bundle or shulker box item>] */
    private void give(ServerPlayer player, String[] words) {
        ItemStack stack = new ItemStack(item(words[2]), words.length > 3 && !words[3].contains("=") ? Integer.parseInt(words[3]) : 1);
        Item container = null;
        for (String word : words) {
            if (word.startsWith("cmd=")) {
                stack.m_41784_().m_128405_("CustomModelData", Integer.parseInt(word.substring(4)));
            } else if (word.startsWith("in=")) {
                container = item(word.substring(3));
            }
        }
        String given = stack.toString();
        if (container != null) {
            ListTag contents = new ListTag();
            contents.add(stack.m_41739_(new CompoundTag()));
            ItemStack box = new ItemStack(container);
            if (container instanceof BundleItem) {
                box.m_41784_().m_128365_("Items", contents);
            } else {
                CompoundTag blockEntity = new CompoundTag();
                blockEntity.m_128365_("Items", contents);
                box.m_41784_().m_128365_("BlockEntityTag", blockEntity);
            }
            stack = box;
            given += " in " + container;
        }
        int left = player.m_150109_().add(stack);
        say("Gave " + given + " to " + player.getName() + (left > 0 ? " (" + left + " did not fit)" : ""));
    }

    /** As vanilla /clear: the inventory's own slots, not the contents of containers. */
    private void clear(ServerPlayer player, Item item) {
        Inventory inventory = player.m_150109_();
        int removed = 0;
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            if (!stack.m_41619_() && (item == null || stack.m_41720_() == item)) {
                removed += stack.m_41613_();
                inventory.m_6836_(slot, ItemStack.f_41583_);
            }
        }
        say("Removed " + removed + " item(s) from player " + player.getName());
    }

    private void inventory(ServerPlayer player) {
        Inventory inventory = player.m_150109_();
        say("Inventory of " + player.getName() + ":");
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            if (!stack.m_41619_()) {
                String name = stack.getHoverName().getString();
                say("  slot " + slot + ": " + stack + (name.equals(stack.m_41720_().getDescriptionId()) ? "" : " \"" + name + "\"")
                        + (stack.m_41782_() ? " " + stack.m_41783_() : ""));
            }
        }
    }

    private void tick() {
        // The level ticks inside server.tick() before SERVER_LEVEL_PRE fires, whereas Architectury
        // fires the level pre and post events around the level's own tick. The player pre and post
        // events fire back to back, with no player tick between them.
        TickEvent.SERVER_PRE.invoker().tick(server);
        server.tick();
        TickEvent.SERVER_LEVEL_PRE.invoker().tick(server.overworld());
        TickEvent.SERVER_LEVEL_POST.invoker().tick(server.overworld());
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            TickEvent.PLAYER_PRE.invoker().tick(player);
            TickEvent.PLAYER_POST.invoker().tick(player);
        }
        TickEvent.SERVER_POST.invoker().tick(server);
    }

    private void creativeTabs() {
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            List<String> items = new ArrayList<>();
            for (Map.Entry<ResourceLocation, Item> item : BuiltInRegistries.f_257033_.entrySet()) {
                if (item.getValue().getTab() != null && item.getValue().getTab().get() == tab.getValue()) {
                    items.add(item.getKey().toString());
                }
            }
            say("Tab " + tab.getKey() + " \"" + tab.getValue().getTitle().getString() + "\" icon " + tab.getValue().getIcon().m_41720_()
                    + ", " + items.size() + " items: " + String.join(", ", items));
        }
    }

    private static void say(String text) {
        System.out.println("[console] " + text);
    }
}
