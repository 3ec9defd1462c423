/*
 * Inner observer for one Completable of a FlatMapSubscriber; it holds its own upstream Disposable
 * in the AtomicReference it extends. On completion or error it removes itself from the parent's
 * disposable set and updates the parent's active counter.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class MergeInnerSubscriber extends AtomicReference implements CompletableObserver, Disposable {
    public final FlatMapSubscriber parent;

    public MergeInnerSubscriber(FlatMapSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable value) {
        DisposableHelper.setOnce(this, value);
    }

    @Override
    public void onComplete() {
        FlatMapSubscriber parent = this.parent;
        parent.disposables.remove(this);
        // The last active inner to finish terminates downstream. Otherwise, unless prefetch is
        // unbounded, one more upstream item is requested to replace this one.
        if (parent.decrementAndGet() == 0) {
            parent.errors.tryTerminateConsumer(parent.downstream);
        } else if (parent.prefetch != Integer.MAX_VALUE) {
            parent.upstream.request(1L);
        }
    }

    @Override
    public void onError(Throwable error) {
        FlatMapSubscriber parent = this.parent;
        parent.disposables.remove(this);
        // An error cancels upstream and disposes every sibling before the error is recorded.
        parent.upstream.cancel();
        parent.disposables.dispose();
        // getAndSet(0) lets only the first error, while the counter is still positive, terminate
        // downstream.
        if (parent.errors.tryAddThrowableOrReport(error) && parent.getAndSet(0) > 0) {
            parent.errors.tryTerminateConsumer(parent.downstream);
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
