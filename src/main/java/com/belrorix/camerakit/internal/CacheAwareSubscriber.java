/*
 * On subscribe, schedules a SubscribeTask carrying the stored mapper, observable, key and
 * listener, unless the subscription's wrapper is already disposed. It then stores the handle of
 * the scheduled work in that wrapper.
 */
package com.belrorix.camerakit.internal;

public final class CacheAwareSubscriber implements Subscriber {
    public final Object key;
    public final AssetCallback listener;
    public final PauseFilterApplicator observable;
    public final Supplier mapper;
    public final AssetScheduler scheduler;

    public CacheAwareSubscriber(AssetScheduler scheduler, Supplier mapper, PauseFilterApplicator observable, Object key, AssetCallback listener) {
        this.scheduler = scheduler;
        this.mapper = mapper;
        this.key = key;
        this.listener = listener;
        this.observable = observable;
    }

    @Override
    public final void subscribe(Subscription subscription) {
        // The subscription must be a SubscriberWrapper, or the cast throws ClassCastException.
        SubscriberWrapper subscriberWrapper = (SubscriberWrapper) subscription;
        // An already disposed wrapper schedules nothing, so no task runs for a cancelled
        // subscription.
        if (!DisposableHelper.isDisposed((Disposable) subscriberWrapper.get())) {
            AssetScheduler assetScheduler = this.scheduler;
            SubscribeTask task = new SubscribeTask(subscriberWrapper, this.mapper, observable, this.key, this.listener);
            // The handle returned by schedule goes into the wrapper, which then holds the running
            // work.
            DisposableHelper.replace(subscriberWrapper, assetScheduler.schedule(task));
        }
    }
}
