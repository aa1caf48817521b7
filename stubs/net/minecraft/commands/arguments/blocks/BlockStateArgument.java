// Stand-in for Minecraft's BlockStateArgument: a block id from the block registry.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class BlockStateArgument implements ArgumentType<BlockInput> {
    public static BlockStateArgument m_234650_(CommandBuildContext context) {
        return new BlockStateArgument();
    }

    public static BlockInput m_116123_(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, BlockInput.class);
    }

    @Override
    public BlockInput parse(StringReader reader) throws CommandSyntaxException {
        // Only a block id is read, and it gives that block's default state, whereas Minecraft also
        // parses a [property=value] list and {NBT} here.
        String text = reader.readUnquotedString();
        ResourceLocation id = new ResourceLocation(text);
        if (!BuiltInRegistries.BLOCK.containsKey(id)) {
            throw new CommandSyntaxException("Unknown block type '" + text + "'");
        }
        return new BlockInput(BuiltInRegistries.BLOCK.m_7745_(id).defaultBlockState());
    }
}
