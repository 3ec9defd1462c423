/*
 * Loadable source that, when loaded, subscribes to the lens-loading latency observable. Each value
 * goes to a LatencyConsumer built around this source. Errors go to the default error handler, and
 * completion goes to an empty action.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
public final class LensLoadingSource implements LoadableSource {
    public final Observable lensLoadingLatency;
    public final MetricsEventSink observer;
    public final Clock scheduler;

    public LensLoadingSource(Observable observable, MetricsEventSink metricsEventSink) {
        // Time is always read from SystemClock2.INSTANCE, because the constructor takes no clock.
        SystemClock2 scheduler = SystemClock2.INSTANCE;
        this.lensLoadingLatency = observable;
        this.observer = metricsEventSink;
        this.scheduler = scheduler;
    }

    @Override // com.belrorix.camerakit.internal.LoadableSource
    public final Observable toObservable() {
        return LoadableSources.observe(this);
    }

    @Override // com.belrorix.camerakit.internal.LoadableSource
    public final Disposable load() {
        // The returned Disposable ends this subscription, so stopping the latency stream is up to
        // the caller.
        return this.lensLoadingLatency.subscribe(new LatencyConsumer(this), DefaultHandlers.ERROR_HANDLER, DefaultHandlers.EMPTY_ACTION);
    }
}
