/*
 * Maps an Accumulator to the result of r0, given a new AccumulatorSubscriber for that accumulator.
 * r0 is called on an Observable built by Observable.m from the window length, unit and
 * CameraKitComponent scheduler.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class WindowedAccumulator implements Mapper {

    public final long windowLength;
    public final TimeUnit windowUnit;
    public final SchedulersProviderHolder schedulersProvider;

    public WindowedAccumulator(long windowLength,
                               TimeUnit windowUnit,
                               SchedulersProviderHolder schedulersProvider) {
        this.windowLength = windowLength;
        this.windowUnit = windowUnit;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object apply(Object obj) {

        Accumulator accumulator = (Accumulator) obj;

        Intrinsics.checkNotNull(accumulator, "accumulator");

        // The same length is passed as both of the first two arguments to Observable.m.
        long count = this.windowLength;

        Observable buffer =
                Observable.m(count, count, windowUnit, ((CameraKitComponent) schedulersProvider.schedulers).scheduler);

        return buffer.r0(new AccumulatorSubscriber(accumulator));

    }

}
