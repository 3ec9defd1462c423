package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class LensEnableOperation implements Tracker {
    public final AssetScheduler config;
    public final CopyOnWriteArrayList listeners;
    public final MonotonicClock clock;
    public final SchedulerSet schedulers;

    public LensEnableOperation(AssetScheduler scheduler) {
        config = scheduler;
        listeners = new CopyOnWriteArrayList();
        scheduler.getClass();
        this.clock = MonotonicClock.INSTANCE;
        SchedulerSet schedulerSet = scheduler.schedulers;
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
        Unit3 unit = Unit3.INSTANCE;
        boolean empty = this.listeners.isEmpty();
        long startTime = !empty ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        if (!config.disposed) {
            CoreManagerHolder holder = config.coreHolder;
            LensCoreHandle value = (LensCoreHandle) holder.handle.getValue();
            if (value.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilderUtil.appendAndBuild(ThreadCheck.appendCurrentThreadId(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), value.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = value.coreManager;
            CoreManagerHolder.attach(holder, coreManager);
            coreManager.setLensEnabled(((AssetId) lens).id, false);
            result = Unit3.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            result = unit;
        }
        if (!empty) {
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((DurationListener) it.next()).onDuration(elapsed);
            }
        }
        return result;
    }

    @Override // com.belrorix.camerakit.internal.Tracker
    public final SingleResult executeAsync(Object obj, ValueSupplier supplier, AssetCallback assetCallback) {
        Preconditions2.checkNotNull(supplier, "onStarted");
        Preconditions2.checkNotNull(assetCallback, "onFinished");
        return this.config.disposed ? SingleResult.just(Unit3.INSTANCE) : SingleResult.create(new GuardedSubscriber(this.config, supplier, this, obj, assetCallback));
    }

    @Override
    public final String toString() {
        return ToStringUtil.concat(new StringBuilder(""), Unit3.INSTANCE, ", trace: true]");
    }

    @Override // com.belrorix.camerakit.internal.Tracker
    public final EventStream timings(long duration, TimeUnit timeUnit) {
        Preconditions2.checkNotNull(timeUnit, "timeUnit");
        return EventStream.defer(new OperationTimingSource(this)).switchMap(new OperationTimingMapper(duration, timeUnit, this));
    }
}
