/*
 * Keeps the upstream as an ObservableSource, the minimal interface, so any source, not only an
 * Observable, can feed it.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * An Observable made on an upstream source, which its subclasses subscribe to.
 */
public abstract class SourceStream extends Observable {
    public final ObservableSource source;

    public SourceStream(ObservableSource source) {
        this.source = source;
    }
}
