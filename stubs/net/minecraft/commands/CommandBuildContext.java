// Stand-in for Minecraft's CommandBuildContext (registry access for arguments; the stand-in arguments read the built-in registries).
package net.minecraft.commands;

public interface CommandBuildContext {
}
