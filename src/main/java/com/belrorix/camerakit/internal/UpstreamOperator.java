/*
 * Abstract Observable base for operators that wrap one source Observable, which must not be null.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import java.util.Objects;

public abstract class UpstreamOperator extends Observable {
    public final Observable source;
    public UpstreamOperator(Observable source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
