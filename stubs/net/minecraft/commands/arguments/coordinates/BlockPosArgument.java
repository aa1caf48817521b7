// Stand-in for Minecraft's BlockPosArgument: three whole numbers "x y z".
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<BlockPos> {
    public static BlockPosArgument m_118239_() {
        return new BlockPosArgument();
    }

    public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, BlockPos.class);
    }

    @Override
    public BlockPos parse(StringReader reader) throws CommandSyntaxException {
        // Only plain integers are read, whereas Minecraft also accepts ~ relative and ^ local
        // coordinates.
        int x = reader.readInt();
        reader.skip();
        int y = reader.readInt();
        reader.skip();
        return new BlockPos(x, y, reader.readInt());
    }
}
