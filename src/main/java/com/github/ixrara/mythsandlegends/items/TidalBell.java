/*
 * Item subclass adding nothing; its constructor only forwards the properties.
 */
package com.github.ixrara.mythsandlegends.items;

import net.minecraft.world.item.Item;

public class TidalBell extends Item {
    public TidalBell(Properties properties) {
        super(properties);
    }
}
