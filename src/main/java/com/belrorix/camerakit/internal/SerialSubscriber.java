/*
 * Wraps a downstream Subscriber and uses its own AtomicInteger value as a work-in-progress
 * counter, so signals never reach the downstream concurrently. Terminal signals set done, and
 * errors are collected in an AtomicThrowable that is delivered once the counter allows it.
 * Requests and the upstream subscription go through SubscriptionHelper's deferred helpers.
 * Requests made before the upstream arrives are therefore kept in requested and passed on later.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * {@code SerialSubscriber} forwards signals to the actual {@link Subscriber} one at a time and
 * enforces the Reactive Streams rules on positive request amounts and a single onSubscribe call.
 */
public final class SerialSubscriber extends AtomicInteger implements Subscriber, Subscription {

  public volatile boolean done;
  public final Subscriber actual;
  public final AtomicThrowable queue;
  public final AtomicLong requested;
  public final AtomicReference subscription;
  /**
   * Set on the first onSubscribe call; a second call finds it true and takes the violation path.
   */
  public final AtomicBoolean cancelled;

  public SerialSubscriber(Subscriber actual) {
    super();
    this.actual = actual;
    this.queue = new AtomicThrowable();
    this.requested = new AtomicLong();
    this.subscription = new AtomicReference<>();
    this.cancelled = new AtomicBoolean();
  }

  @Override
  public final void onNext(Object value) {
    Subscriber actual = this.actual;
    AtomicThrowable queue = this.queue;

    // A value that arrives while another signal holds the counter is dropped, not queued.
    if (this.get() == 0) {

      if (compareAndSet(0, 1)) {
        actual.onNext(value);
        // A non-zero result means a terminal signal arrived during delivery; it incremented the
        // counter and left termination to this thread.
        if (decrementAndGet() != 0) {
          queue.tryTerminateConsumer(actual);
        }

      }
    }

  }

  @Override
  public final void cancel() {
    // Once a terminal signal has set done, cancel does nothing.
    if (!this.done) {
      SubscriptionHelper.cancel(this.subscription);
    }

  }

  @Override
  public final void onError(Throwable s) {
    this.done = true;

    Subscriber subscriber = this.actual;
    AtomicThrowable terminator = this.queue;

    boolean e1 = terminator.tryAddThrowableOrReport(s);
    if (e1) {
      // Only the thread that moves the counter from 0 delivers the terminal signal. If onNext is
      // running, that thread delivers it after its decrement.
      int term = getAndIncrement();
      if (term == 0) {
        terminator.tryTerminateConsumer(subscriber);
      }
    }
  }

  @Override
  public final void request(long n) {
    // Example: request(0) cancels the upstream and reports an IllegalArgumentException ending "but
    // it was 0" through onError.
    if (n <= 0L) {
      cancel();
      onError(new IllegalArgumentException(
        "\u00a73.9 violated: positive request amount required but it was " + n
      ));
    } else {

      SubscriptionHelper.deferredRequest(this.subscription, this.requested, n);

    }
  }

  @Override
  public final void onSubscribe(Subscription s) {

    if (cancelled.compareAndSet(false, true)) {

      Subscriber subscriber = this.actual;
      // The downstream receives this wrapper before the upstream is attached, so requests it makes
      // inside onSubscribe accumulate in requested and are forwarded by deferredSetOnce.
      subscriber.onSubscribe(this);
      SubscriptionHelper.deferredSetOnce(this.subscription, this.requested, s);

    } else {
      // The duplicate subscription is cancelled, then the current one, and the downstream receives
      // an IllegalStateException.
      s.cancel();
      cancel();
      onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));

    }

  }

  @Override
  public final void onComplete() {
    this.done = true;

    Subscriber subscriber = this.actual;

    AtomicThrowable terminator = this.queue;
    int term = this.getAndIncrement();
    if (term == 0) {
      terminator.tryTerminateConsumer(subscriber);
    }
  }

}
