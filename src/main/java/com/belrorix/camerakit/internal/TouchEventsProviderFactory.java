/*
 * Provider that builds a TouchInterceptor from the upstream event stream and a consumeTouchesWhen
 * stream held in a ValueHolder.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class TouchEventsProviderFactory implements Provider {
    public final ValueHolder touchesConfig;
    public final EventsProvider upstream;

    public TouchEventsProviderFactory(EventsProvider upstream, ValueHolder touchesConfig) {
        this.upstream = upstream;
        this.touchesConfig = touchesConfig;
    }

    @Override
    public final Object get() {
        // The upstream is queried on each call, so every get returns a new interceptor.
        Observable events = (Observable) this.upstream.get();
        // The holder's value must be a non-null Observable; a null fails the check below before
        // construction.
        Observable consumeTouchesWhen = (Observable) this.touchesConfig.value;
        Intrinsics.checkNotNullParameter(consumeTouchesWhen, "consumeTouchesWhen");
        return new TouchInterceptor(events, consumeTouchesWhen);
    }
}
