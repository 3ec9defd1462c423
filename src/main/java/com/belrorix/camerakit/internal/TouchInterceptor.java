/*
 * Both streams are raw Observables fixed at construction, so their item types are not checked;
 * holders read the fields directly.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * The touch events and the stream that says when the touches are consumed.
 */
public final class TouchInterceptor {
    public final Observable events;
    public final Observable consumeTouchesWhen;

    public TouchInterceptor(Observable events, Observable consumeTouchesWhen) {
        this.events = events;
        this.consumeTouchesWhen = consumeTouchesWhen;
    }
}
