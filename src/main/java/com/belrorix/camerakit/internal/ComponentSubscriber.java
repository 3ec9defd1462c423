/*
 * Subscriber that, when a subscription arrives, schedules a ComponentTask on the given
 * AssetScheduler and links the scheduled handle to that subscription. The task receives the
 * subscription wrapper together with the supplier, lens-operation state, key and callback held
 * here.
 */
package com.belrorix.camerakit.internal;

public final class ComponentSubscriber implements Subscriber {
    public final AssetScheduler factory;
    public final Supplier provider;
    public final Object key;
    public final AssetCallback binding;
    public final HasLensOperation lifecycleState;

    public ComponentSubscriber(AssetScheduler assetScheduler, Supplier supplier, HasLensOperation hasLensOperation, Object obj, AssetCallback assetCallback) {
        this.factory = assetScheduler;
        this.provider = supplier;
        this.key = obj;
        this.binding = assetCallback;
        this.lifecycleState = hasLensOperation;
    }

    @Override // com.belrorix.camerakit.internal.Subscriber
    public final void subscribe(Subscription subscription) {
        SubscriberWrapper subscriberWrapper = (SubscriberWrapper) subscription;
        // A subscription that is already disposed gets no task, so no work starts for a cancelled
        // subscriber.
        if (DisposableHelper.isDisposed((Disposable) subscriberWrapper.get())) {
            return;
        }
        AssetScheduler assetScheduler = this.factory;
        ComponentTask task = new ComponentTask(subscriberWrapper, this.provider, this.lifecycleState, this.key, this.binding);
        // DisposableHelper.set stores the scheduler's handle in the wrapper, so disposing the
        // subscription also cancels the task. If the wrapper was disposed in the meantime, the new
        // handle is disposed at once.
        DisposableHelper.set(subscriberWrapper, assetScheduler.schedule(task));
    }
}
