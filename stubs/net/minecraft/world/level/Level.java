// Stand-in for Minecraft's Level: game time and blocks.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private long gameTime;

    public long m_46467_() {
        return gameTime;
    }

    public void tick() {
        gameTime++;
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public BlockState getBlockState(BlockPos pos) {
        // An unset position gives null, where vanilla gives air; Main prints null as
        // minecraft:air.
        return blocks.get(pos);
    }

    /** Neighbour updates: nothing in the stand-in reacts to them. */
    public void m_6289_(BlockPos pos, Block block) {
    }

    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        return true;
    }
}
