// Stand-in for Forge's IEventBus: the mod's event bus (the stand-in posts nothing on it).
package net.minecraftforge.eventbus.api;

/**
 * Declares no methods, unlike Forge's IEventBus, which has register, addListener and post.
 */
public interface IEventBus {
}
