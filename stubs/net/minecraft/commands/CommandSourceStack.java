// Stand-in for Minecraft's CommandSourceStack: the console (level 4) or a player; feedback is printed.
package net.minecraft.commands;

import java.util.Collection;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack implements SharedSuggestionProvider {
    private final MinecraftServer server;
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    public ServerLevel m_81372_() {
        return player != null ? (ServerLevel) player.m_9236_() : server.overworld();
    }

    public void m_81352_(Component message) {
        tell("error: " + message.getString());
    }

    /**
     * broadcastToOps is ignored here, whereas Minecraft also relays the message to other operators
     * when it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        tell(message.get().getString());
    }

    private void tell(String text) {
        if (player != null) {
            player.m_213846_(Component.m_237113_(text));
        } else {
            System.out.println("[console] " + text);
        }
    }

    @Override
    public Collection<String> m_5982_() {
        return server.m_6846_().m_11314_().stream().map(ServerPlayer::getName).toList();
    }

    @Override
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }
}
