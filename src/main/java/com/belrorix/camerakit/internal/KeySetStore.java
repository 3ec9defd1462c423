/*
 * Wraps a raw map of sets, held as passed without copying.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * The sets of a {@link KeyedCache}, by key; callers lock on it.
 */
public final class KeySetStore {
    public final Map entries;

    public KeySetStore(Map entries) {
        this.entries = entries;
    }
}
