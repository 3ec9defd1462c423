/*
 * Computes a value from a supplier on first use and caches it, using a compare-and-set on field b
 * so concurrent first calls settle on one stored value. Instances.INSTANCE is the sentinel meaning
 * not yet computed.
 */
package com.belrorix.camerakit.internal;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "b");
    public volatile Lambda initializer;
    // holds the value; looked up by name through VALUE_UPDATER
    public volatile Object b;

    public SynchronizedLazy(Function0 supplier) {
        this.initializer = (Lambda) supplier;
        this.b = Instances.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object current = this.b;
        Object uninitialized = Instances.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        Lambda pending = this.initializer;
        // Several threads may run the supplier at once; only the first compareAndSet wins, and the
        // others discard their result and return the stored value.
        if (pending != null) {
            Object computed = ((Function0) pending).invoke();
            if (VALUE_UPDATER.compareAndSet(this, uninitialized, computed)) {
                // The initializer is cleared only after b is set, so a thread that later sees it
                // null falls through and reads the stored value.
                this.initializer = null;
                return computed;
            }
        }
        return this.b;
    }

    @Override
    public final boolean isInitialized() {
        return this.b != Instances.INSTANCE;
    }

    @Override
    public final String toString() {
        // Never triggers computation; it formats the value only when one is already stored.
        return this.b != Instances.INSTANCE
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }
}
