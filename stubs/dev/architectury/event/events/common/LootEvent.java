// Stand-in for Architectury's LootEvent: lets mods add pools to loot tables as they load.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootPool;

public interface LootEvent {
    Event<ModifyLootTable> MODIFY_LOOT_TABLE = EventFactory.createLoop(ModifyLootTable.class);

    interface ModifyLootTable {
        void modifyLootTable(LootDataManager lootDataManager, ResourceLocation id, LootTableModificationContext context, boolean builtin);
    }

    interface LootTableModificationContext {
        void addPool(LootPool.Builder pool);
    }
}
