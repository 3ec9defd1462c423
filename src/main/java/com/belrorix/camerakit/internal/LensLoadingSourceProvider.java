/*
 * On each get, takes the latency observable and the metrics sink from its two sources and builds a
 * LensLoadingSource from them. The source is returned in a new ValueHolder.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LensLoadingSourceProvider implements Provider {
    public final Provider latencyProvider;
    public final ValueHolder observerProvider;

    public LensLoadingSourceProvider(Provider provider2, ValueHolder instanceProvider) {
        this.latencyProvider = provider2;
        this.observerProvider = instanceProvider;
    }

    @Override // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        Observable observable = (Observable) this.latencyProvider.get();
        MetricsEventSink metricsEventSink = (MetricsEventSink) this.observerProvider.get();
        // Only the observable is checked for null, and only after both values are fetched. A null
        // sink passes through to the source.
        Intrinsics.checkNotNullParameter(observable, "lensLoadingLatency");
        LensLoadingSource source = new LensLoadingSource(observable, metricsEventSink);
        return new ValueHolder(source);
    }
}
