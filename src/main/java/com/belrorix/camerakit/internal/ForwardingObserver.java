/*
 * Passes every signal from an upstream source to a downstream Observer unchanged. It hands itself
 * to the downstream as the Disposable, so disposal and the disposed check are forwarded to the
 * upstream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ForwardingObserver implements Observer, Disposable {
    public final Observer downstream;
    public Disposable upstream;

    public ForwardingObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void dispose() {
        // Must be called only after onSubscribe has stored upstream; the same holds for
        // isDisposed.
        this.upstream.dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription while upstream is already set, so
        // downstream.onSubscribe is called at most once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
