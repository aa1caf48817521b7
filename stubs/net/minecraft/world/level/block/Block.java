// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState = new BlockState(this);

    public BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public String toString() {
        // Vanilla prints Block{id}; this, only the ID.
        return String.valueOf(BuiltInRegistries.BLOCK.m_7981_(this));
    }
}
