/*
 * Tracks one subscriber's outstanding demand in its own long value. Long.MIN_VALUE marks
 * cancellation and Long.MAX_VALUE means unbounded demand. request adds to that value and to a
 * separate requested counter, then has the parent manage requests and its buffer replay to this
 * subscription. produced subtracts emitted items, and dispose detaches from the parent once.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscription extends AtomicLong implements Subscription, Disposable {
    public final BackpressureActual actual; public boolean cancelled; public boolean done;
    public Serializable value;
    public final AtomicLong requested;
    public final BackpressureParent parent;

    public BackpressureSubscription(BackpressureParent parent, BackpressureActual backpressureActual) {
        this.parent = parent;
        this.actual = backpressureActual;
        this.requested = new AtomicLong();
    }

    /**
     * Subtracts n in a compare-and-set loop and leaves the value untouched when cancelled or
     * unbounded; for example, 3 outstanding minus 5 reports an IllegalStateException and stores 0
     * instead of -2.
     */
    public final void produced(long n) {
        long current;
        long produced;

        do {
            current = get();
            if (current != Long.MIN_VALUE) {
                if (current != Long.MAX_VALUE) {
                    produced = current - n;

                    if (produced < 0L) {
                        RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + produced));
                        produced = 0L;
                    }
                }
                else {
                    return;
                }
            }
            else {
                return;
            }
        } while (!compareAndSet(current, produced));
    }

    @Override
    public final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        // getAndSet lets only the first caller see a non-cancelled value, so removal and cleanup
        // run once even when cancel and dispose race.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.parent.remove(this);
            this.parent.manageRequests();
            this.value = null;
        }
    }

    @Override
    public final void request(long j) {
        // Requesting and replay run only when the value is not the cancelled marker MIN_VALUE.
        if (SubscriptionHelper.validate(j) && BackpressureHelper.addCancel(this, j) != Long.MIN_VALUE) {
            BackpressureHelper.add(this.requested, j);
            this.parent.manageRequests();
            this.parent.buffer.replay(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == Long.MIN_VALUE;
    }

}
