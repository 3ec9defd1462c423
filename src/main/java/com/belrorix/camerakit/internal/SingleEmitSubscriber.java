/*
 * Watches the inner source that times one debounced value. The first onNext or onComplete ends the
 * wait and passes the held value downstream, but only if its generation still equals the parent's
 * current index, so a value superseded by a newer one is dropped. An error instead disposes the
 * parent's debouncer and fails the downstream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEmitSubscriber extends DisposableObserverBase {
    /**
     * Allows at most one downstream delivery even if emitValue is reached twice; done is only a
     * plain flag.
     */
    public final AtomicBoolean emitted = new AtomicBoolean();
    public boolean done;
    public final long generation;
    public final DebouncingObserver parent;
    public final Object value;

    public SingleEmitSubscriber(DebouncingObserver parent, long generation, Object value) {
        this.parent = parent;
        this.generation = generation;
        this.value = value;
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            emitValue();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (!done) {
            done = true;
            DebouncingObserver debouncingObserver = this.parent;
            DisposableHelper.dispose(debouncingObserver.debouncer);
            debouncingObserver.downstream.onError(th);
            return;
        }
        // An error arriving after done goes to the global RxJava error handler instead of being
        // lost.
        RxJavaPlugins.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (!done) {
            done = true;
            // One item is enough, so the upstream is disposed before the value is emitted.
            DisposableHelper.dispose(upstream);
            emitValue();
        }
    }

    public final void emitValue() {
        if (emitted.compareAndSet(false, true)) {
            DebouncingObserver debouncingObserver = this.parent;
            long currentGeneration = this.generation;
            Object emittedValue = this.value;
            // Example: this subscriber was created with generation 3; if the parent has since
            // moved its index to 4, the value is not delivered.
            if (currentGeneration == debouncingObserver.index) {
                debouncingObserver.downstream.onNext(emittedValue);
            }
        }
    }
}
