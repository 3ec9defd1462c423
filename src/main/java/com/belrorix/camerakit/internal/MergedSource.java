/*
 * Stream that first hands the observer a SerialSubscription, then subscribes a ChainedObserver to
 * other; the ChainedObserver gets this instance, and with it source, plus the subscription and the
 * observer.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observer;

public final class MergedSource extends ReactiveStream {

    public final ReactiveStream source;
    public final ReactiveStream other;

    public MergedSource(ReactiveStream source, ReactiveStream other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        SerialSubscription subscription = new SerialSubscription();
        observer.onSubscribe(subscription);
        ChainedObserver chained = new ChainedObserver(this, subscription, observer);
        other.subscribe(chained);
    }
}
