/*
 * Wraps a PublishSubject as both an RxJava Observable and a Consumer, so values fed in through
 * accept reach every current subscriber.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Passes each value it accepts on to its observers of the moment; it never ends nor fails.
 */
public final class EventRelay extends Observable implements Consumer {
    private final PublishSubject subject = PublishSubject.create();

    public static EventRelay create() {
        return new EventRelay();
    }

    @Override
    public final void accept(Object value) {
        // Subscribers that join later miss this value, since nothing is replayed.
        this.subject.onNext(value);
    }

    @Override
    protected final void subscribeActual(Observer observer) {
        this.subject.subscribe(observer);
    }
}
