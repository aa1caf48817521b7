/*
 * Registers one handler for each of eight Architectury lifecycle events. Five of them are server
 * stages, from before start to stopped, and three are level events for load, unload and save. The
 * server handlers receive the MinecraftServer and the level handlers receive the ServerLevel
 * concerned. Each handler body is empty, so creating an instance only adds these registrations and
 * one log line. Each further instance registers all eight handlers again.
 */
package com.github.ixrara.mythsandlegends.events;

import com.github.ixrara.mythsandlegends.MythsAndLegends;

import dev.architectury.event.events.common.LifecycleEvent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public class LifeCycleEvents {
    public LifeCycleEvents() {
        LifecycleEvent.SERVER_BEFORE_START.register(this::serverBeforeStart);
        LifecycleEvent.SERVER_STARTING.register(this::serverStarting);
        LifecycleEvent.SERVER_STARTED.register(this::serverStarted);
        LifecycleEvent.SERVER_STOPPING.register(this::serverStopping);
        LifecycleEvent.SERVER_STOPPED.register(this::serverStopped);
        LifecycleEvent.SERVER_LEVEL_LOAD.register(this::serverLevelLoad);
        LifecycleEvent.SERVER_LEVEL_UNLOAD.register(this::serverLevelUnload);
        LifecycleEvent.SERVER_LEVEL_SAVE.register(this::serverLevelSave);

        MythsAndLegends.LOGGER.info("Life Cycle Events Registered");
    }

    private void serverLevelSave(ServerLevel serverWorld) {
    }

    private void serverLevelUnload(ServerLevel serverWorld) {
    }

    private void serverLevelLoad(ServerLevel serverWorld) {
    }

    private void serverStopped(MinecraftServer minecraftServer) {
    }

    private void serverStopping(MinecraftServer minecraftServer) {
    }

    private void serverStarted(MinecraftServer minecraftServer) {
    }

    private void serverStarting(MinecraftServer minecraftServer) {
    }

    private void serverBeforeStart(MinecraftServer minecraftServer) {
    }

}
