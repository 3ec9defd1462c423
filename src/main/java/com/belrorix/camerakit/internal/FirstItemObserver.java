/*
 * Observer that forwards items and errors downstream, but if the source completes before emitting
 * anything it hands itself to the resubscriber once instead of completing downstream.
 * firstEmission starts true and is cleared by the first item or by that first empty completion, so
 * any later completion reaches downstream. Each subscription it receives is added to one composite
 * disposable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class FirstItemObserver implements Observer {
    public boolean firstEmission;
    public final Observer downstream;
    public final Resubscriber resubscriber;
    public final CompositeDisposable disposables;

    public FirstItemObserver(Observer observer, Resubscriber resubscriber2) {
        this.downstream = observer;
        this.resubscriber = resubscriber2;
        this.firstEmission = true;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onNext(Object t) {
        if (this.firstEmission) {
            this.firstEmission = false;
        }
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        this.disposables.add(subscription);
    }

    @Override
    public final void onComplete() {
        // e.g. the first source completes empty and resubscribe runs; a second source that also
        // completes empty then completes downstream.
        if (this.firstEmission) {
            this.firstEmission = false;
            this.resubscriber.resubscribe(this);
            return;
        }
        this.downstream.onComplete();
    }
}
