/*
 * Forge entry point that gives the mod's event bus to Architectury under the id mythsandlegends,
 * then runs the shared init.
 */
package com.github.ixrara.mythsandlegends.forge;

import com.github.ixrara.mythsandlegends.MythsAndLegends;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mythsandlegends")
public class MythsAndLegendsForge {
    public MythsAndLegendsForge() {
        // This must come before init so that registrations made there find this bus.
        EventBuses.registerModEventBus("mythsandlegends", FMLJavaModLoadingContext.get().getModEventBus());
        MythsAndLegends.init();
    }
}
