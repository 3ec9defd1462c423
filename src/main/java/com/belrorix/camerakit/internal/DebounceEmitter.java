/*
 * As an AtomicReference of Disposable, the object is itself the slot for the scheduled task's
 * handle. dispose cancels that task through DisposableHelper, and isDisposed checks for its
 * DISPOSED marker.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A value that DebounceObserver holds back until its timeout; it keeps the scheduled run, disposed with it.
 * Run hands the value downstream once, unless a newer value came in the meantime.
 */
public final class DebounceEmitter extends AtomicReference<Disposable> implements Runnable, Disposable {
    public final Object value;
    public final long sequence;
    public final DebounceObserver parent;
    public final AtomicBoolean once = new AtomicBoolean();

    public DebounceEmitter(Object value, long sequence, DebounceObserver parent) {
        this.value = value;
        this.sequence = sequence;
        this.parent = parent;
    }

    @Override
    public void run() {
        // The flag makes run emit at most once. The sequence check drops a value that a newer one
        // replaced, e.g. sequence 3 once the parent has reached 4.
        if (once.compareAndSet(false, true) && sequence == parent.sequence) {
            parent.downstream.onNext(value);
            dispose();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
