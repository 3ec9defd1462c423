/*
 * Metrics source that, on start, reports the runtime's available processor count as a CountMetric
 * named runtime, timestamped in milliseconds by the clock; stream adapts this source into an
 * Observable through DisposableHelper2.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class RuntimeMetricsSource implements StreamSource {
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
        return DisposableHelper2.toObservable(this);
    }

    @Override
    public final Disposable start() {
        // The report is made synchronously, once per start call; the returned EmptyDisposable is
        // already disposed, so disposing it has no effect and no work is left running.
        final int availableProcessors = this.runtime.availableProcessors();
        eventSink.report(new CountMetric("runtime", availableProcessors, this.clock.now(TimeUnit.MILLISECONDS)));
        EmptyDisposable disposed = EmptyDisposable.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(disposed, "disposed()");
        return disposed;
    }
}
