/*
 * Item subclass adding nothing; its constructor only forwards the properties.
 */
package com.github.ixrara.mythsandlegends.items;

import net.minecraft.world.item.Item;

public class RustedSword extends Item {
    public RustedSword(Properties properties) {
        super(properties);
    }
}
