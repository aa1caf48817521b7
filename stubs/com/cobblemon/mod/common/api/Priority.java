// Stand-in for Cobblemon's Priority: the event subscription order the mod asks for.
package com.cobblemon.mod.common.api;

public enum Priority {
    NORMAL
}
