// Stand-in for Minecraft's BundleItem: its contents are the "Items" list of its tag.
package net.minecraft.world.item;

public class BundleItem extends Item {
    public BundleItem(Properties properties) {
        super(properties);
    }
}
