/*
 * Zips several reactive-streams sources into one stream. Each inner subscriber buffers its
 * source's items, and drain takes one item from every source into a row, hands a copy to the
 * zipper and emits the result within the requested amount. The inherited AtomicInteger is the
 * work-in-progress counter guarding drain, requested holds outstanding demand, and errors gathers
 * failures. A source ending empty, any error, or a cancel stops the zip and cancels every inner
 * subscriber.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ZipCoordinator extends AtomicInteger implements Subscription2 {
  public final org.reactivestreams.Subscriber actual;
  public final ZipFunction zipper;
  public volatile boolean cancelled;
  /**
   * Holds one slot per source, where a null slot means that source still owes a value for the
   * current row. A poll that returns null therefore reads as nothing available.
   */
  public final Object[] row;
  public final ZipInnerSubscriber[] subscribers;
  public final AtomicLong requested;
  public final AtomicErrors errors;

  public final void cancelAll() {
    ZipInnerSubscriber[] innerSubscribers = this.subscribers;
    int length = innerSubscribers.length;
    for (int i = 0; i < length; i++) {
      ZipInnerSubscriber inner = innerSubscribers[i];
      SubscriptionUtils.cancel(inner);
    }
  }

  @Override
  public final void cancel() {
    // The flag is set before cancelling so a concurrent drain sees it and stops; repeated calls do
    // nothing.
    if (!this.cancelled) {
      this.cancelled = true;
      cancelAll();
    }
  }

  public final void drain() {
    // Only one thread drains at a time; the counter records missed drain calls.
    if (getAndIncrement() != 0) {
      return;
    }
    org.reactivestreams.Subscriber downstream = this.actual;
    ZipInnerSubscriber[] innerSubscribers = this.subscribers;
    int length = innerSubscribers.length;
    Object[] values = this.row;
    // missed counts this call. Subtracting it at the end returns how many drain calls arrived
    // meanwhile, and the loop reruns until that count is zero.
    int missed = 1;
    do {
      long requestedCount = this.requested.get();
      long emitted = 0L;
      while (requestedCount != emitted) {
        if (this.cancelled) {
          return;
        }
        if (this.errors.get() != null) {
          cancelAll();
          this.errors.tryCompleteTo(downstream);
          return;
        }
        // Fill the row with one value per source; stop if any source has nothing yet.
        boolean anyEmpty = false;
        for (int i = 0; i < length; i++) {
          ZipInnerSubscriber inner = innerSubscribers[i];
          if (values[i] == null) {
            boolean done = inner.done;
            SimpleQueue2 queue = inner.queue;
            Object value;
            if (queue != null) {
              try {
                value = queue.poll();
              } catch (Throwable th) {
                ErrorUtils.throwIfFatal(th);
                this.errors.tryAddError(th);
                cancelAll();
                this.errors.tryCompleteTo(downstream);
                return;
              }
            } else {
              value = null;
            }
            boolean empty = value == null;
            // A source that is done with an empty buffer can never fill its slot, so the zip ends
            // even if other sources still hold items.
            if (done && empty) {
              cancelAll();
              this.errors.tryCompleteTo(downstream);
              return;
            }
            if (!empty) {
              values[i] = value;
            } else {
              anyEmpty = true;
            }
          }
        }
        // Values already taken stay in the row, so the next pass polls only the sources that were
        // missing.
        if (anyEmpty) {
          break;
        }
        Object result;
        try {
          // The zipper gets a clone, so it may keep the array while the row is cleared and
          // refilled.
          result = this.zipper.apply(values.clone());
          Objects.requireNonNull(result, "The zipper returned a null value");
        } catch (Throwable th) {
          ErrorUtils.throwIfFatal(th);
          cancelAll();
          this.errors.tryAddError(th);
          this.errors.tryCompleteTo(downstream);
          return;
        }
        downstream.onNext(result);
        emitted += 1L;
        Arrays.fill(values, null);
      }
      // Even with demand used up, the row is prefilled and end conditions are checked. A source
      // that finished empty thus ends the stream without waiting for another request.
      if (requestedCount == emitted) {
        if (this.cancelled) {
          return;
        }
        if (this.errors.get() != null) {
          cancelAll();
          this.errors.tryCompleteTo(downstream);
          return;
        }
        for (int i = 0; i < length; i++) {
          ZipInnerSubscriber inner = innerSubscribers[i];
          if (values[i] == null) {
            boolean done = inner.done;
            SimpleQueue2 queue = inner.queue;
            Object value;
            if (queue != null) {
              try {
                value = queue.poll();
              } catch (Throwable th) {
                ErrorUtils.throwIfFatal(th);
                this.errors.tryAddError(th);
                cancelAll();
                this.errors.tryCompleteTo(downstream);
                return;
              }
            } else {
              value = null;
            }
            boolean empty = value == null;
            if (done && empty) {
              cancelAll();
              this.errors.tryCompleteTo(downstream);
              return;
            }
            if (!empty) {
              values[i] = value;
            }
          }
        }
      }
      // Each source is asked for as many new items as rows were emitted. For example, requested 5
      // and emitted 3 means 3 more per source, and requested drops to 2; unbounded Long.MAX_VALUE
      // demand is left as is.
      if (emitted != 0L) {
        for (ZipInnerSubscriber inner : innerSubscribers) {
          inner.request(emitted);
        }
        if (requestedCount != Long.MAX_VALUE) {
          this.requested.addAndGet(-emitted);
        }
      }
      missed = addAndGet(-missed);
    } while (missed != 0);
  }

  @Override
  public final void request(long n) {
    // validate rejects invalid amounts, which change nothing, while valid amounts are added to
    // requested before draining.
    if (SubscriptionUtils.validate(n)) {
      RequestCounter.add(this.requested, n);
      drain();
    }
  }

  public ZipCoordinator(org.reactivestreams.Subscriber actual, ZipFunction zipper, int count, int prefetch) {
    this.actual = actual;
    this.zipper = zipper;
    ZipInnerSubscriber[] innerSubscribers = new ZipInnerSubscriber[count];
    for (int i = 0; i < count; i++) {
      innerSubscribers[i] = new ZipInnerSubscriber(this, prefetch);
    }
    this.row = new Object[count];
    this.subscribers = innerSubscribers;
    this.requested = new AtomicLong();
    this.errors = new AtomicErrors();
  }

}
