/*
 * ResourceProvider with no resources: resources() returns RxJava's shared empty Observable, which
 * completes at once without emitting an item.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.core.Observable;

public final class EmptyResourceProvider implements ResourceProvider {
    public static final EmptyResourceProvider INSTANCE = new EmptyResourceProvider();

    @Override
    public final Observable resources() {
        return ObservableEmpty.INSTANCE;
    }
}
