package com.belrorix.camerakit.internal;

public final class SubscribeAction implements Subscriber {
    public final Object downstream;
    public final AssetScheduler scheduler;
    public final Supplier assetLoader;
    public final AssetContext context;
    public final AssetCallback callback;

    public SubscribeAction(AssetScheduler scheduler, Supplier assetLoader, AssetContext context, Object downstream, AssetCallback callback) {
        this.scheduler = scheduler;
        this.assetLoader = assetLoader;
        this.downstream = downstream;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void accept(Subscription subscription) {
        SubscriberWrapper wrapper = (SubscriberWrapper) subscription;
        if (!DisposableHelper.isDisposed((Disposable) wrapper.get())) {
            AssetScheduler scheduler = this.scheduler;
            DisposableHelper.setOnce(wrapper, scheduler.schedule(new AssetSubscriber(wrapper, this.assetLoader, this.context, this.downstream, this.callback)));
        }
    }
}
