/*
 * Observable bridging a Reactive Streams Publisher: every subscriber gets its own subscription to
 * the publisher through an adapter.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import org.reactivestreams.Publisher;

public final class EventForwarder extends Observable {

    public final Publisher sink;

    public EventForwarder(Publisher eventSource) {
        this.sink = eventSource;
    }

    @Override
    public final void subscribeActual(Observer observer3) {
        // The adapter wraps the observer so it can receive the publisher's signals.
        this.sink.subscribe(new ObserverAdapter(observer3));
    }
}
