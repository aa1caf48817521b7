// Stand-in for Minecraft's BlockInput: a block state to place.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public record BlockInput(BlockState state) {
    public BlockState m_114669_() {
        return state;
    }

    public boolean m_114670_(ServerLevel level, BlockPos pos, int flags) {
        // Minecraft also fits the state to its neighbours and applies block entity data.
        return level.setBlock(pos, state, flags);
    }
}
