/*
 * Subscriber whose dispatch wraps each incoming event in a new DispatchTask and posts it to the
 * inherited downstream instead of handling it directly.
 */
package com.belrorix.camerakit.internal;

public final class EventSubscriber extends BaseSubscriber {
    public EventSubscriber(final ObserverHost host) {
        super(host);
    }

    @Override
    public final void dispatch(final EventBase eventBase) {
        downstream.post(new DispatchTask(eventBase));
    }
}
