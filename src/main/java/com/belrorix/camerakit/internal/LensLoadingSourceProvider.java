package com.belrorix.camerakit.internal;

/**
 * Builds a LensLoadingSource from injected providers and wraps it in a ValueHolder.
 */
public final class LensLoadingSourceProvider implements Provider2 {
    public final Provider2 latencyProvider;
    public final InstanceProvider observerProvider;

    public LensLoadingSourceProvider(Provider2 provider2, InstanceProvider instanceProvider) {
        this.latencyProvider = provider2;
        this.observerProvider = instanceProvider;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Object get() {
        Observable observable = (Observable) this.latencyProvider.get();
        MetricsEventSink metricsEventSink = (MetricsEventSink) this.observerProvider.get();
        // Only the latency stream is null-checked; the metrics sink is passed on as obtained.
        Preconditions2.checkNotNullParameter(observable, "lensLoadingLatency");
        LensLoadingSource source = new LensLoadingSource(observable, metricsEventSink);
        return new ValueHolder(source);
    }
}
