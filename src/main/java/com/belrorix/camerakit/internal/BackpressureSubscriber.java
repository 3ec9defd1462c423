/*
 * Relays an upstream Flowable to one downstream subscriber while counting downstream demand
 * itself. At subscribe time upstream is asked for an unbounded number of items, and the AtomicLong
 * value this object extends holds how many items downstream has requested. onNext forwards an item
 * only while that count is above zero and decrements it after each delivery. The done flag makes
 * onError and onComplete terminal, so later completions are ignored and later errors go to the
 * global RxJava error handler.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicLong;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class BackpressureSubscriber extends AtomicLong implements FlowableSubscriber, Subscription {
    public Subscription upstreamSubscription;
    public boolean done;
    public final Subscriber downstream;
    public final BackpressureStrategy backpressureStrategy;

    public BackpressureSubscriber(Subscriber observer, BackpressureStrategy backpressureStrategy2) {
        this.downstream = observer;
        this.backpressureStrategy = backpressureStrategy2;
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            // Demand is above zero, so deliver the item, then take one off the count; e.g. after
            // request(2) two items pass and the third finds zero.
            if (get() != 0) {
                this.downstream.onNext(t);
                BackpressureHelper.produced(this, 1);
                return;
            }
            // With zero demand the item is not delivered. The only work is a null check on the
            // strategy, and if that check fails upstream is cancelled and the failure is reported
            // as an error.
            try {
                this.backpressureStrategy.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                this.upstreamSubscription.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void cancel() {
        this.upstreamSubscription.cancel();
    }

    @Override
    public final void onError(Throwable th) {
        // A second terminal error cannot reach downstream, so it goes to RxJavaPlugins.
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void request(long j) {
        // validate rejects amounts of zero or less, and add caps the running total at
        // Long.MAX_VALUE instead of letting it overflow.
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this, j);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // validate accepts only the first subscription; a later one is cancelled and not stored.
        if (SubscriptionHelper.validate(this.upstreamSubscription, subscription)) {
            this.upstreamSubscription = subscription;
            // Downstream receives this object as its subscription before upstream starts emitting.
            // Upstream is then asked for everything, because demand is enforced here.
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
