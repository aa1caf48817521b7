// Stand-in for Architectury's LifecycleEvent: server and level lifecycle.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public interface LifecycleEvent {
    Event<ServerState> SERVER_BEFORE_START = EventFactory.createLoop(ServerState.class);
    Event<ServerState> SERVER_STARTING = EventFactory.createLoop(ServerState.class);
    Event<ServerState> SERVER_STARTED = EventFactory.createLoop(ServerState.class);
    Event<ServerState> SERVER_STOPPING = EventFactory.createLoop(ServerState.class);
    Event<ServerState> SERVER_STOPPED = EventFactory.createLoop(ServerState.class);
    Event<ServerLevelState> SERVER_LEVEL_LOAD = EventFactory.createLoop(ServerLevelState.class);
    Event<ServerLevelState> SERVER_LEVEL_UNLOAD = EventFactory.createLoop(ServerLevelState.class);
    Event<ServerLevelState> SERVER_LEVEL_SAVE = EventFactory.createLoop(ServerLevelState.class);

    interface ServerState {
        void stateChanged(MinecraftServer server);
    }

    interface ServerLevelState {
        void act(ServerLevel level);
    }
}
