/*
 * Mapper that receives a Producer accumulator and returns a periodic stream whose ticks are mapped
 * through it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class BufferByTime implements Mapper {

    public final long period;
    public final TimeUnit unit;
    public final ComponentHolder componentHolder;

    public BufferByTime(long timespan, TimeUnit timeUnit, ComponentHolder holder) {
        period = timespan;
        unit = timeUnit;
        componentHolder = holder;
    }

    @Override
    public final Object apply(Object o) {
        Producer accumulate = (Producer) o;
        Preconditions2.checkNotNullParameter(accumulate, "accumulator");
        // Both the initial delay and the repeat interval are the period, so the first tick comes
        // one period after subscription; ticks run on the component's scheduler.
        return ReactiveStream.interval(period, period, unit, ((CameraKitComponent) componentHolder.component).scheduler)
            .map(new ProducerMapper(accumulate));
    }
}
