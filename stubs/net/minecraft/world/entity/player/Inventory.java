// Stand-in for Minecraft's Inventory: 36 main slots (0-8 the hotbar), 4 armour slots, 1 offhand slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = Arrays.asList(filled(36));
    public final List<ItemStack> f_35975_ = Arrays.asList(filled(4));
    public final List<ItemStack> f_35976_ = Arrays.asList(filled(1));
    public int f_35977_;

    private static ItemStack[] filled(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
        return stacks;
    }

    public int m_6643_() {
        return 41;
    }

    public ItemStack m_8020_(int slot) {
        return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(0);
    }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot < 36) {
            f_35974_.set(slot, stack);
        } else if (slot < 40) {
            f_35975_.set(slot - 36, stack);
        } else {
            f_35976_.set(0, stack);
        }
    }

    /** Merges into stacks of the same item (and tag), then fills empty main slots; returns what did not fit. */
    public int add(ItemStack stack) {
        // Unlike vanilla, which returns a boolean and shrinks the given stack, this returns the
        // count left over and leaves the argument unchanged. It never tries the selected slot or
        // offhand first.
        int left = stack.m_41613_();
        int max = stack.m_41720_().getMaxStackSize();
        for (int pass = 0; pass < 2 && left > 0; pass++) {
            for (int slot = 0; slot < 36 && left > 0; slot++) {
                ItemStack held = f_35974_.get(slot);
                if (pass == 0 && !held.m_41619_() && held.m_41720_() == stack.m_41720_() && String.valueOf(held.m_41783_()).equals(String.valueOf(stack.m_41783_()))) {
                    int moved = Math.min(left, max - held.m_41613_());
                    held.m_41764_(held.m_41613_() + moved);
                    left -= moved;
                } else if (pass == 1 && held.m_41619_()) {
                    ItemStack placed = ItemStack.m_41712_(stack.m_41739_(new CompoundTag()));
                    placed.m_41764_(Math.min(left, max));
                    f_35974_.set(slot, placed);
                    left -= placed.m_41613_();
                }
            }
        }
        return left;
    }
}
