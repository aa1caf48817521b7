// Stand-in for brigadier's Message interface.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
