/*
 * Item subclass adding nothing; its constructor only forwards the properties.
 */
package com.github.ixrara.mythsandlegends.items;

import net.minecraft.world.item.Item;

public class SilverWing extends Item {
    public SilverWing(Properties properties) {
        super(properties);
    }
}
