package com.belrorix.camerakit.internal;

/**
 * Forwards every subscription to a wrapped source.
 */
public final class ForwardingSubscriber extends FlowSource {

    /**
     * The source that receives every subscriber.
     */
    public final SubscriberSource delegate;

    public ForwardingSubscriber(SubscriberSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void subscribeActual(StreamSubscriber s) {
        // Each subscriber goes straight to the delegate, with no extra handling.
        delegate.subscribe(s);
    }

}
