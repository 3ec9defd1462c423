/*
 * Callable that removes the set stored under a supplied key from a cache's key-set store and
 * returns it, or an empty set if nothing was stored.
 */
package com.belrorix.camerakit.internal;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RemoveKeyCallable implements Callable {
    public final KeyedCache cache;
    public final KeySupplier keySupplier;

    public RemoveKeyCallable(KeyedCache cache, KeySupplier keySupplier) {
        this.cache = cache;
        this.keySupplier = keySupplier;
    }

    @Override
    public final Object call() {
        KeySetStore store = this.cache.keySets;
        String key = this.keySupplier.get();
        Set removed;
        // Only the removal runs under the store's lock. The key is fetched before the lock is
        // taken.
        synchronized (store) {
            Intrinsics.checkNotNullParameter(key, "key");
            removed = (Set) store.entries.remove(key);
        }
        return removed == null ? SetsKt.emptySet() : removed;
    }
}
