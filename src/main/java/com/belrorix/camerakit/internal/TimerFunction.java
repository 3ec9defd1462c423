/*
 * Mapper that turns an Accumulator into an Observable that ticks every timeout units on the
 * CameraKitComponent's scheduler. Each tick is mapped through an AccumulatorTickMapper for that
 * accumulator. The first tick comes after one full period, not immediately; for example, a timeout
 * of 5 seconds ticks at 5, 10 and 15 seconds.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class TimerFunction implements Mapper {
    public final long timeout;
    public final TimeUnit unit;
    public final ThreadScheduler scheduler;

    public TimerFunction(long timeout, TimeUnit unit, ThreadScheduler scheduler) {
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        Accumulator accumulator = (Accumulator) obj;
        // A null accumulator throws before any Observable is built.
        Intrinsics.checkNotNull(accumulator, "accumulator");
        long period = this.timeout;
        // The timeout serves both as the initial delay and as the period.
        return Observable.interval(period, period, unit, ((CameraKitComponent) this.scheduler.component).scheduler).map(new AccumulatorTickMapper(accumulator));
    }
}
