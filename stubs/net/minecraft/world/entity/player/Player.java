// Stand-in for Minecraft's Player: a named living entity with an inventory.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * The hand is ignored; the selected hotbar slot is always returned.
     */
    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return inventory.f_35974_.get(inventory.f_35977_);
    }

    public void m_5661_(Component message, boolean actionBar) {
    }
}
