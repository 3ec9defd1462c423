/*
 * Holds only its KeySetStore, which owns the map of key sets.
 */
package com.belrorix.camerakit.internal;

/**
 * A cache whose entries are kept in sets by key.
 */
public final class KeyedCache {
    public final KeySetStore keySets;

    public KeyedCache(KeySetStore keySets) {
        this.keySets = keySets;
    }
}
