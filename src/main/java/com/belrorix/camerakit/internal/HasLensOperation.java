/*
 * Answers whether the core manager currently holds a lens, and falls back to FALSE when the asset
 * scheduler is released. run and runWithContext both call queryHasLens directly, which must happen
 * on the thread that owns the core handle. runAsync instead hands this operation to a
 * ComponentSubscriber inside a deferred result, and poll builds a polled stream around it. Timers
 * registered in listeners receive the elapsed milliseconds of each synchronous query.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class HasLensOperation implements CoreOperation {
  public final AssetScheduler scheduler;
  /**
   * Timers told the duration of each query; copy-on-write, so a timer added during a query does
   * not disturb the loop that notifies the others.
   */
  public final CopyOnWriteArrayList listeners;
  public final DefaultClock clock;
  public final Marker marker;

  public HasLensOperation(AssetScheduler scheduler) {
    this.scheduler = scheduler;
    this.listeners = new CopyOnWriteArrayList();
    scheduler.getClass();
    this.clock = DefaultClock.INSTANCE;
    this.marker = scheduler.schedulers;
  }

  @Override
  public final Object run(Object obj) {
    return queryHasLens();
  }

  @Override
  public final AsyncResult runAsync(Object argument, Supplier onStarted, AssetCallback onFinished) {
    Intrinsics.checkNotNullParameter(onStarted, "onStarted");
    Intrinsics.checkNotNullParameter(onFinished, "onFinished");
    // A released scheduler short-circuits to an already-completed FALSE result, so no subscriber
    // is built and the core is never touched.
    return scheduler.released ? AsyncResult.immediate(Boolean.FALSE)
        : AsyncResult.deferred(new ComponentSubscriber(scheduler, onStarted, this, argument, onFinished));
  }

  @Override
  public final Object runWithContext(OperationContext context) {
    return queryHasLens();
  }

  public final Object queryHasLens() {
    AssetScheduler scheduler = this.scheduler;
    Boolean result = Boolean.FALSE;
    // Sampled once, so the start time and the reporting step agree; with no listeners the clock is
    // never read and no timing is reported.
    boolean empty = listeners.isEmpty();
    long startTime;
    if (!empty) {
      startTime = clock.currentTime(TimeUnit.MILLISECONDS);
    } else {
      startTime = 0;
    }
    boolean disabled = scheduler.released;
    CoreManagerHolder coreHolder = scheduler.coreHolder;
    Boolean hasLens;
    if (!disabled) {
      LensCoreHandle value = (LensCoreHandle) coreHolder.handle.getValue();
      // The core handle is tied to one thread; a call from any other thread fails with
      // IllegalStateException before the manager is used.
      if (value.threadId != Thread.currentThread().getId()) {
        throw new IllegalStateException(StringBuilders.finish(StringAppends.append(new StringBuilder("Called on a thread with id ["),
            "] while expecting id ["), value.threadId, ']'));
      }
      LSCoreManagerWrapper manager = value.coreManager;
      CoreManagerHolder.bindManager(coreHolder, manager);
      hasLens = manager.hasLens();
    } else {
      // A null here means the scheduler was released, which leaves the result at its FALSE
      // default.
      hasLens = null;
    }
    if (hasLens != null) {
      result = hasLens;
    }
    if (!empty) {
      long elapsed = clock.currentTime(TimeUnit.MILLISECONDS) - startTime;
      for (OperationTimer listener : (CopyOnWriteArrayList<OperationTimer>) listeners) {
        listener.record(elapsed);
      }
    }
    return result;
  }

  @Override
  public final String toString() {
    return "Operation[name: DefaultFilterApplicator#hasAppliedFilter, defaultValue: "
        + Boolean.FALSE + ", trace: false]";
  }

  @Override
  public final Observable poll(long interval, TimeUnit timeUnit) {
    Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
    return Observable.s(new OperationCallable(this)).w0(new PollingTransformer(interval, timeUnit, this));
  }
}
