package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MetricsReporter extends LambdaBase implements AssetCallback {

    public final MetricsEventSink sink;

    public MetricsReporter(MetricsEventSink sink) {
        this.sink = sink;
        super(1);
    }

    @Override
    public final Object apply(Object t) {
        Map metrics = (Map) t;
        Preconditions2.checkNotNullParameter(metrics, "metrics");
        MetricsEventSink sink = this.sink;
        // Each entry becomes a separate event, all stamped with the time at which it is emitted.
        for (Map.Entry entry : (Set<Map.Entry>) metrics.entrySet()) {
            String str = (String) entry.getKey();
            // Values must be Numbers; fractions are cut to a long.
            long longValue = ((Number) entry.getValue()).longValue();

            TimeUnit unit = TimeUnit.MILLISECONDS;
            Preconditions2.checkNotNullParameter(unit, "timeUnit");
            // Converting milliseconds to milliseconds leaves the current time unchanged.
            sink.emit(new MetricEvent(str, unit.convert(System.currentTimeMillis(), unit), longValue));
        }
        return Unit3.INSTANCE;
    }
}
