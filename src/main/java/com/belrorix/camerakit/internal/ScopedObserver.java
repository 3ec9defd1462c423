/*
 * Subscription action that, when a subscriber arrives, schedules an ObserverHolder on the
 * AssetScheduler. It then passes the scheduler's result, together with the subscriber wrapper, to
 * DisposableHelper.f.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.jvm.functions.Function0;

public final class ScopedObserver implements OnSubscribeAction {

  public final AssetScheduler scheduler;

  public final Function0 observerFactory;

  public final Object payload;

  public final ScopedConsumer consumer;

  public final Lifecycle lifecycle;

  public ScopedObserver(
    AssetScheduler scheduler,
    Function0 observerFactory,
    Lifecycle lifecycle,
    Object payload,
    ScopedConsumer consumer
  ) {
    this.scheduler = scheduler;
    this.observerFactory = observerFactory;
    this.payload = payload;
    this.consumer = consumer;
    this.lifecycle = lifecycle;
  }

  @Override
  public final void subscribe(SubscriptionHolder source) {
    SubscriberWrapper subscriberWrapper = (SubscriberWrapper) source;

    // A subscriber whose current disposable is already reported disposed gets nothing scheduled.
    boolean isDisposed = DisposableHelper.b((Disposable) subscriberWrapper.get());
    if (isDisposed) {
      return;
    }

    AssetScheduler scheduler = this.scheduler;

    // Each subscription gets a fresh holder carrying the subscriber wrapper and all five stored
    // values.
    ObserverHolder holder = new ObserverHolder(subscriberWrapper, observerFactory, lifecycle, payload, consumer);

    DisposableHelper.f(subscriberWrapper, scheduler.schedule(holder));
  }

}
