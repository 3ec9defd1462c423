/*
 * Adapts a StreamSource to an RxJava Observable that only starts and stops it.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * The stream of a {@link StreamSource} that works through start() alone: subscribing starts the
 * source, disposing the subscription stops it; it emits nothing.
 */
public abstract class DisposableHelper2 {
    public static Observable toObservable(StreamSource source) {
        // Each subscriber calls start anew and owns the handle it returns.
        return Observable.create(emitter -> emitter.setDisposable(source.start()));
    }
}
