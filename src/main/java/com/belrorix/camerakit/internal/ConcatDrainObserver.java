/*
 * Observer that forwards values downstream and uses its own AtomicInteger value as a
 * work-in-progress counter, so a value and a terminal signal are not emitted at the same time.
 * Errors and completion are delivered through the ErrorTerminator. dispose releases the upstream
 * and the inner observer, then calls tryReportError.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatDrainObserver extends AtomicInteger implements Observer2, Disposable {
    public volatile boolean done;
    public volatile boolean requested;
    public final Observer2 downstream;
    public final AtomicReference upstream;
    public final InnerCompletionObserver innerObserver;
    public final ErrorTerminator errorQueue;

    public ConcatDrainObserver(Observer2 downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference<>();
        this.innerObserver = new InnerCompletionObserver(this);
        this.errorQueue = new ErrorTerminator();
    }

    @Override
    public final void next(Object value) {
        Observer2 observer = this.downstream;
        ErrorTerminator errors = this.errorQueue;
        // Only a caller that moves the counter from 0 to 1 emits. A value that arrives while the
        // counter is nonzero is not forwarded.
        if (this.get() == 0 && this.compareAndSet(0, 1)) {
            observer.next(value);
            // If complete bumped the counter during the emission, the decrement leaves it above
            // zero and the terminal event is delivered here instead.
            if (this.decrementAndGet() == 0) {
                return;
            }

            errors.tryTerminateTo(observer);
        }
    }

    @Override
    public final void setResource(Disposable resource) {
        DisposableHelper.setOnce(this.upstream, resource);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.innerObserver);
        this.errorQueue.tryReportError();
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) this.upstream.get());
    }

    @Override
    public final void fail(Throwable error) {
        DisposableHelper.dispose(this.innerObserver);
        SerializedEmitter.emitError(this.downstream, error, this, this.errorQueue);
    }

    @Override
    public final void complete() {
        // Completion is forwarded only when requested is true, and only by a caller that finds the
        // counter at 0, so it cannot overlap an ongoing next.
        this.done = true;
        if (this.requested) {
            Observer2 observer = this.downstream;
            ErrorTerminator errors = this.errorQueue;
            if (this.getAndIncrement() == 0) {
                errors.tryTerminateTo(observer);
            }

        }
    }
}
