package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Forwards every subscription to a wrapped source.
 */
public final class ForwardingSubscriber extends Flowable {

    /**
     * The source that receives every subscriber.
     */
    public final Publisher delegate;

    public ForwardingSubscriber(Publisher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        // Each subscriber goes straight to the delegate, with no extra handling.
        delegate.subscribe(s);
    }

}
