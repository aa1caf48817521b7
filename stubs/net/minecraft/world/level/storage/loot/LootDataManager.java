// Stand-in for Minecraft's LootDataManager (the loot tables; nothing of it is read here).
package net.minecraft.world.level.storage.loot;

public class LootDataManager {
}
