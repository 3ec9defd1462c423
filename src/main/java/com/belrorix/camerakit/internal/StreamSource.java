/*
 * Two calls over one source: stream() hands out the Observable, and start() returns the Disposable
 * that ends the subscription.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A source of values: stream() is its stream, start() subscribes to it for its effects alone.
 */
public interface StreamSource {
    Observable stream();

    Disposable start();
}
