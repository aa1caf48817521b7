// Stand-in for Cobblemon's main object: party storage and the permission validator (vanilla op levels).
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.api.permission.PermissionValidator;
import com.cobblemon.mod.common.api.storage.PokemonStoreManager;

public class Cobblemon {
    public static final Cobblemon INSTANCE = new Cobblemon();

    private final PokemonStoreManager storage = new PokemonStoreManager();
    private final PermissionValidator permissionValidator = (source, permission) -> source.m_6761_(permission.getLevel().getNumericalValue());

    public PokemonStoreManager getStorage() {
        return storage;
    }

    public PermissionValidator getPermissionValidator() {
        return permissionValidator;
    }
}
