// Stand-in for Architectury's InteractionEvent: right-clicks with an item.
package dev.architectury.event.events.common;

import dev.architectury.event.CompoundEventResult;
import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface InteractionEvent {
    Event<RightClickItem> RIGHT_CLICK_ITEM = EventFactory.createLoop(RightClickItem.class);

    interface RightClickItem {
        CompoundEventResult<ItemStack> click(Player player, InteractionHand hand);
    }
}
