package com.belrorix.camerakit.internal;

/**
 * Keeps only the latest onNext value and emits it as success on completion, or completes empty if
 * none arrived.
 */
public final class DownstreamObserver implements Observer2, DisposableResource {
    public final Downstream downstreamObserver;
    public DisposableResource upstream;
    public Object latest;

    public DownstreamObserver(Downstream downstreamObserver) {
        this.downstreamObserver = downstreamObserver;
    }

    @Override
    public final void onSubscribe(DisposableResource upstream) {
        // Accepts only the first upstream subscription.
        if (Disposer.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstreamObserver.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        this.latest = value;
    }

    @Override
    public final void onError(Throwable e) {
        this.upstream = Disposer.DISPOSED;
        // Clears the cached value so an error never delivers a stale success.
        this.latest = null;
        this.downstreamObserver.onError(e);
    }

    @Override
    public final void onComplete() {
        this.upstream = Disposer.DISPOSED;
        Object value = this.latest;
        if (value != null) {
            this.latest = null;
            this.downstreamObserver.onSuccess(value);
        } else {
            this.downstreamObserver.onComplete();
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.upstream = Disposer.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == Disposer.DISPOSED;
    }
}
