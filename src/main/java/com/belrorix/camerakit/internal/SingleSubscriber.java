/*
 * Adapts a single-value source to an Observer. onSubscribe stores the upstream Disposable once and
 * hands itself downstream; dispose updates the state, drops any held value and disposes the
 * upstream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleSubscriber extends ScalarObserver implements SingleObserver {
    public Disposable subscription;

    public SingleSubscriber(Observer observer) {
        super(observer);
    }

    @Override
    public final void dispose() {
        set(4);
        // Dropping the held value lets it be garbage-collected once disposed.
        this.value = null;
        this.subscription.dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // A second onSubscribe while a subscription is already held is rejected by validate.
        if (DisposableHelper.validate(this.subscription, disposable)) {
            this.subscription = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
