// Stand-in for Minecraft's ServerLevel: a level of a server.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public List<ServerPlayer> m_6907_() {
        return server.m_6846_().m_11314_().stream().filter(player -> player.m_9236_() == this).toList();
    }
}
