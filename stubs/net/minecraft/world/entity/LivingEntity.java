// Stand-in for Minecraft's LivingEntity: holds items in its hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(Level level) {
        super(level);
    }

    /**
     * Always empty here; Minecraft returns the held item.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return ItemStack.f_41583_;
    }
}
