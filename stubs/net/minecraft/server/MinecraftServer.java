// Stand-in for Minecraft's dedicated server: one overworld level, the player list and the tick count.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld = new ServerLevel(this);
    private int tickCount;

    public PlayerList m_6846_() {
        return playerList;
    }

    public int m_129921_() {
        return tickCount;
    }

    public ServerLevel overworld() {
        return overworld;
    }

    /**
     * Counts and ticks the overworld only; Minecraft's server tick does far more.
     */
    public void tick() {
        tickCount++;
        overworld.tick();
    }
}
