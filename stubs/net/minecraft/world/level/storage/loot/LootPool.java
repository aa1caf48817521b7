// Stand-in for Minecraft's LootPool builder: rolls, entries and conditions, described by toString().
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private ConstantValue rolls = ConstantValue.m_165692_(1);
        private final List<LootItem> entries = new ArrayList<>();
        private final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();

        public Builder m_165133_(ConstantValue rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootItem entry) {
            entries.add(entry);
            return this;
        }

        public Builder m_79080_(LootItemRandomChanceCondition condition) {
            conditions.add(condition);
            return this;
        }

        /**
         * Vanilla's builder has no such text; this lists rolls, entries and conditions for the
         * console's loot command.
         */
        @Override
        public String toString() {
            return "pool rolls=" + rolls + " entries=" + entries + " conditions=" + conditions;
        }
    }
}
