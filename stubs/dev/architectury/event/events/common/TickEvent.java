// Stand-in for Architectury's TickEvent: before and after each server, level and player tick.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public interface TickEvent {
    Event<Server> SERVER_PRE = EventFactory.createLoop(Server.class);
    Event<Server> SERVER_POST = EventFactory.createLoop(Server.class);
    Event<ServerLevelTick> SERVER_LEVEL_PRE = EventFactory.createLoop(ServerLevelTick.class);
    Event<ServerLevelTick> SERVER_LEVEL_POST = EventFactory.createLoop(ServerLevelTick.class);
    Event<Player> PLAYER_PRE = EventFactory.createLoop(Player.class);
    Event<Player> PLAYER_POST = EventFactory.createLoop(Player.class);

    interface Server {
        void tick(MinecraftServer server);
    }

    interface ServerLevelTick {
        void tick(ServerLevel level);
    }

    interface Player {
        void tick(net.minecraft.world.entity.player.Player player);
    }
}
