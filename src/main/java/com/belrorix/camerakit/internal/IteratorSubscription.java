/*
 * RxJava disposable that emits an Iterator's elements to an Observer. Elements are either pushed
 * through drain or pulled by a fused consumer through poll. cancelled is volatile because dispose
 * may be called from another thread while drain loops. done ends the pull path only.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Objects;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.observers.BasicQueueDisposable;

public final class IteratorSubscription extends BasicQueueDisposable {
    public final Observer actual;
    public final Iterator iterator;
    public boolean started;
    public volatile boolean cancelled;
    public boolean done;
    public boolean fused;

    public IteratorSubscription(Observer actual, Iterator iterator) {
        this.actual = actual;
        this.iterator = iterator;
    }

    public void drain() {
        // next is called before hasNext, so drain expects at least one element to be present when
        // it starts.
        while (!this.cancelled) {
            Object obj;
            try {
                obj = this.iterator.next();
                Objects.requireNonNull(obj, "The iterator returned a null value");
            } catch (Throwable th) {
                // Fatal errors are rethrown. Any other failure, including a null element, ends the
                // stream with onError.
                Exceptions.throwIfFatal(th);
                this.actual.onError(th);
                return;
            }
            this.actual.onNext(obj);
            // Cancellation is checked again after onNext, because the observer may dispose from
            // inside that call.
            if (!this.cancelled) {
                boolean hasNext;
                try {
                    hasNext = this.iterator.hasNext();
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    this.actual.onError(th2);
                    return;
                }
                if (!hasNext) {
                    if (!this.cancelled) {
                        this.actual.onComplete();
                        return;
                    }
                } else {
                    continue;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public int requestFusion(int mode) {
        // Only synchronous fusion (mode bit 1) is granted and reported back. Any other request
        // gets 0, which means no fusion.
        if ((mode & 1) == 0) {
            return 0;
        }
        this.fused = true;
        return 1;
    }

    @Override
    public void dispose() {
        this.cancelled = true;
    }

    @Override
    public void clear() {
        // Setting done makes isEmpty report true and makes poll return null from now on.
        this.done = true;
    }

    @Override
    public boolean isEmpty() {
        return this.done;
    }

    @Override
    public Object poll() {
        if (this.done) {
            return null;
        }
        // The first poll skips hasNext, matching drain's expectation of a first element. Later
        // polls check hasNext and set done at the end.
        if (this.started) {
            if (!this.iterator.hasNext()) {
                this.done = true;
                return null;
            }
        } else {
            this.started = true;
        }
        Object iteratorNext = this.iterator.next();
        Objects.requireNonNull(iteratorNext, "The iterator returned a null value");
        return iteratorNext;
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }
}
