// Stand-in for Minecraft's ConstantValue number provider.
package net.minecraft.world.level.storage.loot.providers.number;

/**
 * Unlike Minecraft's ConstantValue, implements no NumberProvider.
 */
public record ConstantValue(float value) {
    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
