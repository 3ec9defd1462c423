/*
 * Function that reports each entry of a name-to-number map to the sink as a MetricEvent carrying
 * the name, the current time in milliseconds and the value as a long.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MetricsReporter extends Lambda implements Function1 {

    public final MetricsEventSink sink;

    public MetricsReporter(MetricsEventSink sink) {
        super(1);
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object t) {
        Map metrics = (Map) t;
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        MetricsEventSink sink = this.sink;
        for (Map.Entry entry : (Set<Map.Entry>) metrics.entrySet()) {
            String str = (String) entry.getKey();
            long longValue = ((Number) entry.getValue()).longValue();

            TimeUnit unit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(unit, "timeUnit");
            // Converting milliseconds to milliseconds leaves the value unchanged, so the timestamp
            // is the raw currentTimeMillis reading, taken again for each entry.
            sink.report(new MetricEvent(str, unit.convert(System.currentTimeMillis(), unit), longValue));
        }
        return Unit.INSTANCE;
    }
}
