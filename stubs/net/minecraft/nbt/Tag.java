// Stand-in for Minecraft's Tag: the NBT value types used here (compound 10, list 9, int 3, byte 1, string 8).
package net.minecraft.nbt;

public interface Tag {
}
