package com.belrorix.camerakit.internal;

/**
 * Passes every signal straight through and disposes the single upstream it accepted.
 */
public final class ForwardingObserver implements Observer2, Disposable {
    public final Observer2 downstream;
    public Disposable upstream;

    public ForwardingObserver(Observer2 observer) {
        this.downstream = observer;
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void dispose() {
        // Disposing before onSubscribe would hit a null upstream.
        this.upstream.dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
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
