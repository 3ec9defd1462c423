/*
 * Folds every item of a Flowable into one accumulated value and passes it to a SingleObserver on
 * completion. Subscribing requests without limit, and each item goes through SetAccumulator
 * starting from the given LinkedHashSet. A null value marks the subscriber as terminated, so later
 * items are ignored and later errors go to RxJavaPlugins. Disposing cancels the upstream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import java.util.LinkedHashSet;

public final class SingleValueSubscriber implements FlowableSubscriber, Disposable {

    public Subscription subscription;

    public final SingleObserver downstream;

    /**
     * Null after a terminal signal has been passed downstream.
     */
    public Object value;

    public SingleValueSubscriber(final SingleObserver downstream, final LinkedHashSet value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public final void onNext(final Object value) {
        final Object set = this.value;
        if (set != null) {
            try {
                // A failing accumulator cancels the upstream and ends the Single with that error.
                this.value = SetAccumulator.INSTANCE.apply(set, value);
            } catch (final Throwable t) {
                Exceptions.throwIfFatal(t);
                subscription.cancel();
                onError(t);
            }
        }
    }

    @Override
    public final void dispose() {
        subscription.cancel();
        subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(final Subscription s) {
        // Rejects a second subscription, keeping only the first.
        if (SubscriptionHelper.validate(subscription, s)) {
            subscription = s;
            // Downstream gets this disposable before any request, so it can dispose before items
            // flow.
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final boolean isDisposed() {
        return subscription == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onError(final Throwable t) {
        if (value != null) {
            // Cleared before notifying, so a later error goes to RxJavaPlugins rather than
            // downstream.
            value = null;
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        final Object set = value;
        if (set != null) {
            value = null;
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(set);
        }
    }
}
