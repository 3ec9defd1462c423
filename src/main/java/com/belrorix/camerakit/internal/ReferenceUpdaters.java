/*
 * Implements the AtomicOperations steps for a future's state with field updaters. The waiter list,
 * the value and the listener list change by compare-and-set, while a waiter's thread and next link
 * are written lazily. Each method is a single updater call on the instance it is given.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends AtomicOperations {
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;

    /**
     * The parameters are in a different order from the fields: callers pass the thread, next-link,
     * waiter-list, listener-list and value updaters, in that order.
     */
    public ReferenceUpdaters(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater resultUpdater,
            AtomicReferenceFieldUpdater valueUpdater
    ) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.resultUpdater = resultUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casWaiters(FutureState instance, WaiterNode expect, WaiterNode update) {
        return stateUpdater.compareAndSet(instance, expect, update);
    }

    @Override
    public final boolean casValue(FutureState instance, Object expect, Object update) {
        return valueUpdater.compareAndSet(instance, expect, update);
    }

    @Override
    public final void putThread(WaiterNode instance, Thread newValue) {
        // lazySet is an ordered store that other threads may see after a delay, cheaper than a
        // volatile write.
        threadUpdater.lazySet(instance, newValue);
    }

    @Override
    public final boolean casListenersToTombstone(FutureState instance, ListenerEntry expect) {
        // Succeeds only while the listener field still holds expect, replacing it with
        // ListenerEntry.TOMBSTONE.
        return resultUpdater.compareAndSet(instance, expect, ListenerEntry.TOMBSTONE);
    }

    @Override
    public final void putNext(WaiterNode instance, WaiterNode newValue) {
        nextUpdater.lazySet(instance, newValue);
    }
}
