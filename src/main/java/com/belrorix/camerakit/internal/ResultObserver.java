/*
 * Inner observer for a switch-map style parent. It keeps the single result it receives and asks
 * the parent to drain. On error, it detaches itself from the parent and records the error. It then
 * cancels upstream, disposes whichever inner observer is current and drains.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver extends AtomicReference<Disposable> implements SingleObserver {
    public final SwitchMapObserver parent;
    public volatile Object value;

    public ResultObserver(SwitchMapObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable; a second one is disposed.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The value is stored before draining so the parent's drain can read it; volatile makes it
        // visible to whichever thread drains.
        this.value = obj;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable error) {
        SwitchMapObserver parent = this.parent;
        // Only the parent's current inner observer may report its error; an observer already
        // replaced sends its error to the global RxJava error handler.
        if (parent.inner.compareAndSet(this, null)) {
            if (parent.errors.tryAddError(error)) {
                parent.upstream.cancel();
                AtomicReference<ResultObserver> atomicReference = parent.inner;
                ResultObserver disposed = SwitchMapObserver.INNER_DISPOSED;
                ResultObserver previous = (ResultObserver) atomicReference.getAndSet(disposed);
                if (previous != null && previous != disposed) {
                    DisposableHelper.dispose(previous);
                }
                parent.drain();
                return;
            }
            return;
        }
        RxJavaPlugins.onError(error);
    }
}
