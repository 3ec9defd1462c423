/*
 * For each subscription, creates a Signal, adds it to the shared handle list and delivers it to
 * the subscriber. Disposing the subscription runs a ListRemovalTask that takes the signal out of
 * the list again.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SubscriptionCollector implements SubscribeHandler {
    public final HandleList disposables;

    public SubscriptionCollector(HandleList handleList) {
        this.disposables = handleList;
    }

    @Override // com.belrorix.camerakit.internal.SubscribeHandler
    public final void onSubscribe(SubscriberHandle subscriberHandle) {
        Signal signal = new Signal();
        SubscriberRef subscriberRef = (SubscriberRef) subscriberHandle;
        // The removal action is attached before the signal is added. An already disposed
        // subscriber gets neither step.
        if (!DisposableHelper.isDisposed((Disposable) subscriberRef.get())) {
            DisposableHelper.set(subscriberRef, Disposable.fromAction(new ListRemovalTask(this.disposables, signal)));
            this.disposables.handles.add(signal);
        }
        // This is checked a second time because the subscriber may be disposed after registration;
        // in that case the signal is not delivered.
        if (!DisposableHelper.isDisposed((Disposable) subscriberRef.get())) {
            subscriberRef.deliver(signal);
        }
    }
}
