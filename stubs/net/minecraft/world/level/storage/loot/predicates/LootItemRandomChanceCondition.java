// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

public record LootItemRandomChanceCondition(float chance) {
    public static LootItemRandomChanceCondition m_81927_(float chance) {
        return new LootItemRandomChanceCondition(chance);
    }

    @Override
    public String toString() {
        return "random_chance " + chance;
    }
}
