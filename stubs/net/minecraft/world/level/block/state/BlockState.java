// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public Block m_60734_() {
        return block;
    }

    @Override
    public String toString() {
        // Omits vanilla's property list.
        return block.toString();
    }
}
