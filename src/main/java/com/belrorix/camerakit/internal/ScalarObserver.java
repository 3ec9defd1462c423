/*
 * Adapts single-result callbacks to RxJava's DeferredScalarDisposable: onSuccess calls complete,
 * which emits the value and then completes unless disposed, and onError passes the error on
 * through error.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

/**
 * Base of SingleSubscriber: RxJava's deferred scalar disposable that hands a single's success or error
 * to its downstream observer.
 */
public abstract class ScalarObserver extends DeferredScalarDisposable {

    public ScalarObserver(Observer observer) {
        super(observer);
    }

    public void onSuccess(Object value) {
        complete(value);
    }

    public void onError(Throwable error) {
        error(error);
    }
}
