/*
 * Records in holder.clock the clock carried by each ElapsedTime it receives, and resets it to
 * NoAssetId.INSTANCE for any other TimeMeasurement. A null argument fails checkNotNullParameter
 * and a value of another type fails the cast.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FilterLifecycleConsumer implements Consumer {

    public final ClockHolder holder;

    public FilterLifecycleConsumer(ClockHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        TimeMeasurement filterLifecycle = (TimeMeasurement) o;
        Intrinsics.checkNotNullParameter(filterLifecycle, "filterLifecycle");
        this.holder.clock = filterLifecycle instanceof ElapsedTime
            ? ((ElapsedTime) filterLifecycle).clock
            : NoAssetId.INSTANCE;
    }
}
