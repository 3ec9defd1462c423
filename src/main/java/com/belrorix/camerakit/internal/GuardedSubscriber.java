/*
 * Task source that, on subscribe, wraps the observer, action, scheduler, input and options in a
 * ScheduledTask. It schedules that task on the AssetScheduler and stores the returned handle in
 * the observer through DisposableUtils.set.
 */
package com.belrorix.camerakit.internal;

public final class GuardedSubscriber implements TaskSource {
  public final AssetScheduler dispatcher;
  public final ValueSupplier action;
  public final Object input;
  public final AssetCallback options;
  public final LensEnableOperation scheduler;

  @Override
  public final void subscribe(TaskObserver taskObserver) {
    TaskObserverImpl observer = (TaskObserverImpl) taskObserver;
    // Checking first means an observer that is already disposed gets no work scheduled at all.
    if (DisposableUtils.isDisposed((DisposableHandle) observer.get())) {
      return;
    }
    AssetScheduler dispatcher = this.dispatcher;
    ScheduledTask task = new ScheduledTask(observer, this.action, this.scheduler, this.input, this.options);
    DisposableUtils.set(observer, dispatcher.schedule(task));
  }
  public GuardedSubscriber(AssetScheduler dispatcher, ValueSupplier action, LensEnableOperation scheduler, Object input, AssetCallback options) {
    this.dispatcher = dispatcher;
    this.action = action;
    this.input = input;
    this.options = options;
    this.scheduler = scheduler;
  }

}
