// Stand-in for Minecraft's ServerPlayer: an offline-mode player whose chat is printed as "[to <name>] <text>".
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public void m_213846_(Component message) {
        System.out.println("[to " + getName() + "] " + message.getString());
    }

    /**
     * actionBar is ignored, so action-bar text is printed like chat, unlike Minecraft.
     */
    @Override
    public void m_5661_(Component message, boolean actionBar) {
        m_213846_(message);
    }
}
