/*
 * Tracker whose operation takes a list of lenses and returns a Boolean, timed for duration
 * listeners the same way as in LensEnableOperation. execute and executeFor run enableLens
 * synchronously, executeAsync wraps the work in a GuardedBooleanSubscriber, and timings
 * switch-maps a deferred SingleTimingSource through a SingleTimingMapper holding this tracker. A
 * released scheduler short-circuits every path to true.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class LensEnableSingle implements Tracker {
    public final AssetScheduler config;
    public final LensCoreBinder errorHandler;
    public final CopyOnWriteArrayList listeners;
    public final MonotonicClock clock;
    public final Marker schedulers;

    public LensEnableSingle(AssetScheduler scheduler, LensCoreBinder lensCoreBinder) {
        this.config = scheduler;
        // The binder is used only when the list's first element is null.
        this.errorHandler = lensCoreBinder;
        this.listeners = new CopyOnWriteArrayList();
        // getClass acts as a null check on the scheduler before its schedulers field is read.
        scheduler.getClass();
        this.clock = MonotonicClock.INSTANCE;
        Marker schedulerSet = scheduler.schedulers;
        this.schedulers = schedulerSet;
    }

    @Override // com.belrorix.camerakit.internal.Tracker
    public final Object execute(Object obj) {
        return enableLens(obj);
    }

    @Override // com.belrorix.camerakit.internal.Tracker
    public final Object executeFor(OperationArgument argument) {
        return enableLens(argument);
    }

    @Override // com.belrorix.camerakit.internal.Tracker
    public final SingleResult executeAsync(Object obj, ValueSupplier supplier, Function1 assetCallback) {
        Intrinsics.checkNotNull(supplier, "onStarted");
        Intrinsics.checkNotNull(assetCallback, "onFinished");
        // When the scheduler is released, the async path completes at once with true and no
        // subscriber is created.
        return this.config.released ? SingleResult.just(true) : SingleResult.create(new GuardedBooleanSubscriber(this.config, supplier, this, obj, assetCallback));
    }

    public final Boolean enableLens(Object lenses) {
        AssetScheduler config = this.config;
        // Every normal return is TRUE: the scheduler is either released, which leaves enabled
        // null, or the list is empty, which sets enabled to TRUE.
        Boolean result = Boolean.TRUE;
        boolean empty = this.listeners.isEmpty();
        // The clock is read only when there are listeners, so with an empty list no timing calls
        // are made.
        long startTime = !empty ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        Boolean enabled = null;
        if (!config.released) {
            CoreManagerHolder holder = config.coreHolder;
            LensCoreHandle value = (LensCoreHandle) holder.handle.getValue();
            // Calls from any thread other than the one recorded in the core handle throw, with
            // both thread ids in the message.
            if (value.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilderUtil.appendAndBuild(ThreadCheck.appendCurrentThreadId(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), value.threadId, ']'));
            }
            CoreManagerHolder.bindManager(holder, value.coreManager);
            Iterator it = ((List) lenses).iterator();
            // Only an empty list reaches the success path; if the list has a first element, the
            // call ends in an exception.
            if (it.hasNext()) {
                if (it.next() == null) {
                    this.errorHandler.getClass();
                    throw null;
                }
                throw new ClassCastException();
            }
            enabled = result;
        }
        if (enabled != null) {
            result = enabled;
        }
        if (!empty) {
            // Elapsed milliseconds on the monotonic clock; for example, a start at 500 and an end
            // at 503 report 3 to each listener.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            Iterator it2 = this.listeners.iterator();
            while (it2.hasNext()) {
                ((DurationListener) it2.next()).onDuration(elapsed);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return "" + Boolean.TRUE
                + ", trace: false]";
    }

    @Override // com.belrorix.camerakit.internal.Tracker
    public final Observable timings(long duration, TimeUnit timeUnit) {
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        // Deferral makes each subscriber get its own timing source, which the mapper then
        // switch-maps using the given duration and unit.
        return Observable.defer(new SingleTimingSource(this)).switchMap(new SingleTimingMapper(duration, timeUnit, this));
    }
}
