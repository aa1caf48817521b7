package com.github.ixrara.mythsandlegends.configs;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents of config.json. The field initialisers are the defaults, written on the first start
 * and kept for any field a later file leaves out.
 */
public class ModConfigs {
    public boolean isBroadcastEnabled = true;
    /**
     * Gson replaces this whole list when the file has broadcast_settings. Any switch the file
     * omits is then missing, not defaulted to true or false.
     */
    public List<BroadcastSettings> broadcast_settings = new ArrayList<>(List.of(
            new BroadcastSettings("Shiny", true),
            new BroadcastSettings("Location", true),
            new BroadcastSettings("Legendarys", true),
            new BroadcastSettings("Mythicals", true),
            new BroadcastSettings("UltraBeasts", true),
            new BroadcastSettings("Level", true),
            new BroadcastSettings("BroadcastToAll", false)));
    public boolean server_only_mode = false;
    public boolean consume_items_on_successful_spawn = true;
    public boolean ignore_key_items = false;
    public boolean inventory_check_bundles = true;
    public boolean inventory_check_shulker_boxes = true;
    /** Ticks; must be positive. */
    public int inventory_check_interval = 200;
}
