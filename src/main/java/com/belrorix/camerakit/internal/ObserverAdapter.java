/*
 * Bridges a Reactive Streams publisher to an RxJava Observer, which has no backpressure.
 * onSubscribe stores the subscription, hands itself to the observer as its Disposable and then
 * requests without limit; items, errors and completion pass through unchanged.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

/**
 * Subscribes an observer to a publisher: requests everything, forwards the signals, and cancels the
 * subscription when the observer disposes it.
 */
public final class ObserverAdapter implements FlowableSubscriber, Disposable {
    public final Observer downstream;
    public Subscription upstream;

    public ObserverAdapter(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // validate rejects a second subscription: it cancels the new one and reports the double
        // subscribe, keeping the first.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            // Stored before the observer sees this adapter, so a dispose called from the
            // observer's onSubscribe has a subscription to cancel.
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Long.MAX_VALUE means unbounded demand, matching an Observer that can't signal
            // backpressure.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object item) {
        this.downstream.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        // This marker is what isDisposed compares against.
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }
}
