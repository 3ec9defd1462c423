/*
 * The cas methods swap a field only while it still holds the expected object, and report whether
 * they did; the put methods write without any compare.
 */
package com.belrorix.camerakit.internal;

/**
 * The atomic steps on a {@link FutureState} and its waiters, as {@link ReferenceUpdaters} does them.
 */
public abstract class AtomicOperations {
    public abstract boolean casWaiters(FutureState instance, WaiterNode expect, WaiterNode update);

    public abstract boolean casValue(FutureState instance, Object expect, Object update);

    public abstract void putThread(WaiterNode instance, Thread newValue);

    public abstract boolean casListenersToTombstone(FutureState instance, ListenerEntry expect);

    public abstract void putNext(WaiterNode instance, WaiterNode newValue);
}
