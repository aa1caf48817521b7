/*
 * Runs a check of player inventories at randomly spaced server ticks. After each server tick,
 * onServerPostTick compares the server's tick count with nextInventoryCheckTick. Once that tick is
 * reached, each player in the list returned by server.m_6846_().m_11314_() goes through
 * PlayerDataUtils.checkPlayerInventory, and scheduleNextInventoryCheck picks a new target tick.
 * The spacing comes from the config's inventory_check_interval. The level, server-pre and player
 * handlers are registered but take no action.
 */
package com.github.ixrara.mythsandlegends.events;

import com.github.ixrara.mythsandlegends.MythsAndLegends;
import com.github.ixrara.mythsandlegends.configs.ModConfigs;
import com.github.ixrara.mythsandlegends.utils.PlayerDataUtils;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class TickEvents {
    private static final Random random = new Random();
    /**
     * Zero means "not yet scheduled" and triggers the first scheduling. The field is static, so
     * all instances share one schedule; it goes back to zero when a server starts, as each server
     * counts its ticks from zero.
     */
    private static int nextInventoryCheckTick = 0;

    public TickEvents() {
        LifecycleEvent.SERVER_STARTING.register(server -> nextInventoryCheckTick = 0);
        TickEvent.SERVER_PRE.register(this::onServerPreTick);
        TickEvent.SERVER_POST.register(this::onServerPostTick);
        TickEvent.SERVER_LEVEL_PRE.register(this::onServerLevelPreTick);
        TickEvent.SERVER_LEVEL_POST.register(this::onServerLevelPostTick);
        TickEvent.PLAYER_PRE.register(this::onPlayerPreTick);
        TickEvent.PLAYER_POST.register(this::onPlayerPostTick);

        MythsAndLegends.LOGGER.info("Tick Events Registered");
    }

    public void onServerLevelPreTick(ServerLevel level) {
        if (level.m_46467_() % 200 == 0) {

        }
    }

    public void onServerLevelPostTick(ServerLevel level) {
    }

    /**
     * Draws an offset from 0 up to interval minus 1, so the interval must be positive or
     * Random.nextInt throws IllegalArgumentException. For example, tick 500 with interval 200 and
     * an offset of 37 gives 537. A check fires on the first tick at or past the target, so the gap
     * between checks runs from 1 to interval minus 1 ticks. An offset of 0 makes the next check
     * fire one tick later.
     */
    private static void scheduleNextInventoryCheck(int currentTick, int interval) {
        int offset = random.nextInt(interval);
        nextInventoryCheckTick = currentTick + offset;
    }

    public void onServerPreTick(MinecraftServer server) {
        if (server.m_129921_() % 100 == 0) {
        }
    }

    public void onServerPostTick(MinecraftServer server) {
        // The config is read again on every post-tick rather than being kept in this class.
        ModConfigs config = MythsAndLegends.getConfigManager().getConfig();
        int inventoryCheckInterval = config.inventory_check_interval;

        // Runs on the first post-tick after a reset. The check below can then fire on that same
        // tick only when the offset drawn is 0.
        if (nextInventoryCheckTick == 0) {
            scheduleNextInventoryCheck(server.m_129921_(), inventoryCheckInterval);
        }

        if (server.m_129921_() >= nextInventoryCheckTick) {
            for (Player player : server.m_6846_().m_11314_()) {
                PlayerDataUtils.checkPlayerInventory(player);
            }
            scheduleNextInventoryCheck(server.m_129921_(), inventoryCheckInterval);
        }
    }

    public void onPlayerPreTick(Player player) {
    }

    public void onPlayerPostTick(Player player) {
    }

}
