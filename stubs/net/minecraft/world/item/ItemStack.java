// Stand-in for Minecraft's ItemStack: an item, a count and an optional tag, saved as {id, Count, tag}.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag saved) {
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(saved.getString("id"))), saved.m_128451_("Count"));
        if (saved.m_128425_("tag", 10)) {
            stack.tag = saved.m_128469_("tag");
        }
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag saved) {
        saved.putString("id", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(m_41720_())));
        saved.putByte("Count", (byte) count);
        if (tag != null) {
            saved.m_128365_("tag", tag);
        }
        return saved;
    }

    public Item m_41720_() {
        return item == null ? BuiltInRegistries.f_257033_.m_7745_(null) : item;
    }

    public boolean m_41619_() {
        return item == null || item == BuiltInRegistries.f_257033_.m_7745_(null) || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public Component getHoverName() {
        // Always the translatable description ID. Vanilla first shows a custom name from the tag's
        // display.Name, so names given through the tag never show here.
        return Component.m_237115_(m_41720_().getDescriptionId());
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
