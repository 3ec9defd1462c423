/*
 * Connects a subscription to scheduled work. The five stored fields are passed unchanged into each
 * SchedulingTask. The subscription must really be a SubscriberWrapper, because onSubscribe casts
 * it and uses it as the holder whose Disposable is swapped for the scheduling handle.
 */
package com.belrorix.camerakit.internal;

/**
 * EmitterSubscriber在订阅时，若订阅者尚未被处置，就把一个SchedulingTask交给AssetScheduler执行，
 * 并用调度返回的Disposable替换订阅者当前持有的Disposable。
 */
public final class EmitterSubscriber implements Subscriber {
  public final AssetScheduler scheduler;
  public final Supplier mapper;
  public final Registry source;
  public final Object tag;
  public final AssetCallback transformer;

  public EmitterSubscriber(
      AssetScheduler scheduler,
      Supplier supplier,
      Registry registry,
      Object obj,
      AssetCallback callback) {
    this.scheduler = scheduler;
    this.mapper = supplier;
    this.tag = obj;
    this.transformer = callback;
    // source is assigned last, but it holds the Registry argument, which is the third constructor
    // parameter.
    this.source = registry;
  }

  @Override
  public final void onSubscribe(Subscription subscription) {
    SubscriberWrapper subscriberWrapper = (SubscriberWrapper) subscription;
    // If the wrapper already holds a disposed value, nothing is scheduled, so a cancelled
    // subscription never starts a task.
    if (!DisposableHelper.isDisposed((Disposable) subscriberWrapper.get())) {
      DisposableHelper.replace(
          subscriberWrapper,
          this.scheduler.schedule(
              new SchedulingTask(
                  subscriberWrapper,
                  this.mapper,
                  this.source,
                  this.tag,
                  this.transformer)));
    }
  }
}
