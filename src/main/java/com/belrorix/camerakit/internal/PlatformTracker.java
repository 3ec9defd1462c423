/*
 * Tracker that hands a platform tracking extension to the lens core on the core's own thread and
 * reports how long that hand-off took to any registered duration listeners. startTracking wraps
 * the work in a deferred task unless the config is already released, in which case it completes at
 * once with the unit value. invoke and useExtension both route to usePlatformTracking.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class PlatformTracker implements Tracker {
  public final AssetScheduler config;
  public final Marker scheduler;
  public final TimeSource clock;
  public final PlatformTrackingHolder extension;
  public final CopyOnWriteArrayList<DurationListener> listeners;

  public PlatformTracker(AssetScheduler assetScheduler, PlatformTrackingHolder trackingHolder) {
    this.config = assetScheduler;
    this.extension = trackingHolder;
    this.listeners = new CopyOnWriteArrayList<>();

    this.clock = TimeSource.DEFAULT;
    this.scheduler = assetScheduler.schedulers;
  }

  @Override
  public Object invoke(Object platformTrackingExtension) {
    return usePlatformTracking(platformTrackingExtension);
  }

  @Override
  public AsyncResult startTracking(Object platformTrackingExtension, Supplier supplier, AssetCallback assetCallback) {
    Intrinsics.checkNotNull(supplier, "onStarted");
    Intrinsics.checkNotNull(assetCallback, "onFinished");
    // When released, onStarted and onFinished are handed to no task from here; the result simply
    // completes with the unit value.
    return this.config.released ? AsyncResult.just(Unit3.INSTANCE) : AsyncResult.fromCallable(new TrackingStartTask(this.config, supplier, this, platformTrackingExtension, assetCallback));
  }

  @Override
  public Object useExtension(TrackingExtension platformTrackingExtension) {
    return usePlatformTracking(platformTrackingExtension);
  }

  @Override
  public EventStream withTimeout(long timeout, TimeUnit timeUnit) {
    Intrinsics.checkNotNull(timeUnit, "timeUnit");
    return EventStream.create(new TrackingEventSource(this)).transform(new TimedBufferFunction(timeout, timeUnit, this));
  }

  public Unit3 usePlatformTracking(Object platformTrackingExtension) {
    Unit3 unit3 = Unit3.INSTANCE;
    // The emptiness check happens once. If the list was empty here, listeners added later are not
    // timed for this call; if it was not empty, every listener present at the end is notified.
    boolean isEmpty = this.listeners.isEmpty();

    // Timing is only measured when someone listens for it.
    long trackingStartTime = !isEmpty ? clock.now(TimeUnit.MILLISECONDS) : 0L;

    Unit3 unit32;
    if (!this.config.released) {
      CoreManagerHolder lensCore = this.config.coreHolder;
      LensCoreHandle delegate2 = (LensCoreHandle) lensCore.handle.getValue();
      // The core handle is bound to one thread, and a call from any other thread throws
      // IllegalStateException before the extension is changed.
      if (delegate2.threadId != Thread.currentThread().getId()) {
        throw new IllegalStateException(ToStringLong.end(ToStringText.append(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), delegate2.threadId, ']'));
      }
      LSCoreManagerWrapper coreManager = delegate2.coreManager;
      CoreManagerHolder.bindManager(lensCore, coreManager);
      // The argument must be a TrackingExtension; otherwise this cast throws ClassCastException.
      TrackingExtension platformTrackingNativeExtension = (TrackingExtension) platformTrackingExtension;
      Logger2.instance.log("DefaultTracker", this.extension + " usePlatformTrackingExtension " + platformTrackingNativeExtension);
      // The holder is reset before the new extension is stored as current.
      PlatformTrackingHolder.reset(this.extension);
      this.extension.current = platformTrackingNativeExtension;

      // Only native extensions are pushed into the core manager; other extensions are just
      // recorded as current.
      if (platformTrackingNativeExtension instanceof NativeTrackingExtension) {
        coreManager.setPlatformTrackingNativeExtension(((NativeTrackingExtension) platformTrackingNativeExtension).nativeExtension);
      }
      unit32 = unit3;
    } else {
      unit32 = null;
    }
    // Both branches end with Unit3.INSTANCE returned: a released config sets unit32 to null, which
    // leaves the default in place.
    if (unit32 != null) {
      unit3 = unit32;
    }
    if (!isEmpty) {
      long trackingEndTime = clock.now(TimeUnit.MILLISECONDS);
      for (DurationListener listener : listeners) {
        // Every listener gets the same duration in milliseconds. After a release, that duration
        // covers only the released check.
        listener.onDuration(trackingEndTime - trackingStartTime);
      }
    }
    return unit3;
  }

  @Override
  public String toString() {
    return ToStringObject.end(new StringBuilder(""), Unit3.INSTANCE, ", trace: false]");
  }
}
