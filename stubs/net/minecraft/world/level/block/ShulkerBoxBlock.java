// Stand-in for Minecraft's ShulkerBoxBlock: its item keeps the contents in the tag's BlockEntityTag.Items list.
package net.minecraft.world.level.block;

public class ShulkerBoxBlock extends Block {
}
