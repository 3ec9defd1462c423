/*
 * Adapts an Observable to a MaybeObserver by keeping only the last item emitted. onNext overwrites
 * the stored value. On completion, the stored value, if there is one, goes out through onSuccess;
 * otherwise onComplete is called. Errors are forwarded and the stored value is dropped. The
 * instance itself is the Disposable handed downstream, and it tracks disposal through the upstream
 * field.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.Observer;

public final class DownstreamObserver implements Observer, Disposable {
    public final MaybeObserver downstreamObserver;
    public Disposable upstream;
    public Object latest;

    public DownstreamObserver(MaybeObserver downstreamObserver) {
        this.downstreamObserver = downstreamObserver;
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        // validate rejects a second subscription, so the downstream onSubscribe runs only for the
        // first upstream.
        if (DisposableHelper.validate(this.upstream, upstream)) {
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
        this.upstream = DisposableHelper.DISPOSED;
        this.latest = null;
        this.downstreamObserver.onError(e);
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        Object value = this.latest;
        // For example, a stream of 1, 2, 3 followed by completion produces onSuccess(3), while an
        // empty stream produces onComplete.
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
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == DisposableHelper.DISPOSED;
    }
}
