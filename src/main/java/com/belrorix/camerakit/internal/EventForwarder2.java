/*
 * Consumer that turns each SessionEvent into a SessionMetrics record and hands it to the metrics
 * sink. Each record is stamped with the context clock's current time in milliseconds. Other event
 * types are ignored.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class EventForwarder2 implements Consumer2 {
    public final MetricsContext logger;

    public EventForwarder2(MetricsContext logger) {
        this.logger = logger;
    }

    @Override
    public void accept(Object result) {
        Event event = (Event) result;
        Preconditions2.checkNotNull(event, "event");
        if (event instanceof SessionEvent) {
            MetricsContext context = this.logger;
            MetricsEventSink sink = context.sink;
            SessionEvent session = (SessionEvent) event;
            // The timestamp is read once per event at forwarding time; it is not taken from the
            // event.
            long now = context.clock.toMillis(TimeUnit.MILLISECONDS);
            String lensId = session.lens.id;
            boolean tracked = session.tracked;
            double minValue = session.minValue;
            double maxValue = session.maxValue;
            double average = session.average;
            double median = session.median;
            double stdDev = session.stdDev;
            double p90 = session.p90;
            double p99 = session.p99;
            double count = session.count;
            double sum = session.sum;
            double sumSquares = session.sumSquares;
            double fastest = session.fastest;
            double slowest = session.slowest;
            double first = session.first;
            double last = session.last;
            double mean = session.mean;
            double ratio = session.ratio;
            double lowest = session.lowest;
            double highest = session.highest;
            // The constructor argument order differs from the order the fields are read in: first
            // follows minValue and last follows maxValue. Reordering here changes which value
            // lands in which metric.
            sink.record(new SessionMetrics(lensId, tracked, minValue, first, maxValue, last, average, median, stdDev, p90, p99, count, sum, sumSquares, fastest, slowest, mean, ratio, lowest, highest, now));
        }
    }
}
