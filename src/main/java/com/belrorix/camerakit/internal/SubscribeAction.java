/*
 * On subscription, casts the received Subscription to SubscriberWrapper and checks whether the
 * wrapper already holds a disposed Disposable. Unless it does, it schedules an AssetSubscriber
 * built from the stored loader, context, downstream and callback on the AssetScheduler. The handle
 * returned by schedule is stored once in the wrapper through DisposableHelper.setOnce.
 */
package com.belrorix.camerakit.internal;

import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscribeAction implements Subscriber {
    public final Object downstream;
    public final AssetScheduler scheduler;
    public final Function0 assetLoader;
    public final AssetContext context;
    public final Function1 callback;

    public SubscribeAction(AssetScheduler scheduler, Function0 assetLoader, AssetContext context, Object downstream, Function1 callback) {
        this.scheduler = scheduler;
        this.assetLoader = assetLoader;
        this.downstream = downstream;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void accept(Subscription subscription) {
        SubscriberWrapper wrapper = (SubscriberWrapper) subscription;
        // Skips scheduling when the wrapper was disposed before this ran.
        if (!DisposableHelper.isDisposed((Disposable) wrapper.get())) {
            AssetScheduler scheduler = this.scheduler;
            // setOnce disposes the new handle if the wrapper already holds one, and reports an
            // error unless that holder was disposed.
            DisposableHelper.setOnce(wrapper, scheduler.schedule(new AssetSubscriber(wrapper, this.assetLoader, this.context, this.downstream, this.callback)));
        }
    }
}
