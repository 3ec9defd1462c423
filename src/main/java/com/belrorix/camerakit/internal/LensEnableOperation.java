/*
 * Runs a lens call against the core manager on the core's own thread and reports how long it took
 * to registered duration listeners. execute and executeFor both run enableLens synchronously,
 * executeAsync wraps the same work in a GuardedSubscriber, and timings defers to an
 * OperationTimingSource that it switch-maps through a mapper holding this tracker. Once the asset
 * scheduler is released, every path skips the core and still yields Unit.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class LensEnableOperation implements Tracker {
    public final AssetScheduler config;
    /**
     * Copy-on-write list, so the iteration in enableLens works on a snapshot that concurrent
     * changes do not disturb.
     */
    public final CopyOnWriteArrayList listeners;
    public final MonotonicClock clock;
    public final Marker schedulers;

    public LensEnableOperation(AssetScheduler scheduler) {
        config = scheduler;
        listeners = new CopyOnWriteArrayList();
        // getClass acts as a null check on the scheduler before its fields are read.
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

    public final Object enableLens(Object lens) {
        Object result;
        AssetScheduler config = this.config;
        Unit unit = Unit.INSTANCE;
        boolean empty = this.listeners.isEmpty();
        // The clock is read only when there are listeners, so with an empty list no timing calls
        // are made.
        long startTime = !empty ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        if (!config.released) {
            CoreManagerHolder holder = config.coreHolder;
            LensCoreHandle value = (LensCoreHandle) holder.handle.getValue();
            // The core handle records the thread it belongs to; a call from any other thread
            // throws, and the message includes both thread ids.
            if (value.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilderUtil.appendAndBuild(ThreadCheck.appendCurrentThreadId(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), value.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = value.coreManager;
            CoreManagerHolder.bindManager(holder, coreManager);
            // The asset's id is passed with the enabled flag set to false.
            coreManager.setLensEnabled(((AssetId) lens).id, false);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // A released scheduler leaves result null, so it becomes Unit here and callers get Unit in
        // both cases.
        if (result == null) {
            result = unit;
        }
        if (!empty) {
            // Elapsed milliseconds on the monotonic clock; for example, a start at 1000 and an end
            // at 1012 report 12 to each listener.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((DurationListener) it.next()).onDuration(elapsed);
            }
        }
        return result;
    }

    @Override // com.belrorix.camerakit.internal.Tracker
    public final SingleResult executeAsync(Object obj, ValueSupplier supplier, Function1 assetCallback) {
        Intrinsics.checkNotNull(supplier, "onStarted");
        Intrinsics.checkNotNull(assetCallback, "onFinished");
        // When the scheduler is released, the async path returns an immediate Unit result and
        // never creates the guarded subscriber.
        return this.config.released ? SingleResult.just(Unit.INSTANCE) : SingleResult.create(new GuardedSubscriber(this.config, supplier, this, obj, assetCallback));
    }

    @Override
    public final String toString() {
        return ToStringUtil.concat(new StringBuilder(""), Unit.INSTANCE, ", trace: true]");
    }

    @Override // com.belrorix.camerakit.internal.Tracker
    public final Observable timings(long duration, TimeUnit timeUnit) {
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        return Observable.defer(new OperationTimingSource(this)).switchMap(new OperationTimingMapper(duration, timeUnit, this));
    }
}
