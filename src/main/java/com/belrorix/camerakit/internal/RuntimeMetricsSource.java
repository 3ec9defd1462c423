package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class RuntimeMetricsSource implements ScreenInfoProvider {
    public final MetricsEventSink eventSink;
    public final Runtime runtime;
    public final Clock clock;

    public RuntimeMetricsSource(Runtime runtime, MetricsEventSink metricsEventSink, Clock clock) {
        this.runtime = runtime;
        this.eventSink = metricsEventSink;
        this.clock = clock;
    }

    @Override
    public final Observable stream() {
        return DisposableHelper2.asObservable(this);
    }

    @Override
    public final Disposable start() {
        final int availableProcessors = this.runtime.availableProcessors();
        eventSink.send(new CountMetric("runtime", availableProcessors, this.clock.now(TimeUnit.MILLISECONDS)));
        Disposed disposed = Disposed.INSTANCE;
        Preconditions2.checkNotNullExpressionValue(disposed, "disposed()");
        return disposed;
    }
}
