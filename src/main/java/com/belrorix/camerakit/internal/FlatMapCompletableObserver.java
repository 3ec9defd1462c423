/*
 * Maps each upstream item to a completable source, subscribes an inner observer to that source,
 * and signals the downstream observer once the count of active parties reaches zero. The inherited
 * AtomicInteger holds that count: it starts at 1 for the upstream, each item adds one, and each
 * onComplete subtracts one. Errors go to an ErrorTerminator, and the CancelHandleSet collects the
 * inner observers so that a single cancel reaches all of them.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapCompletableObserver extends AtomicInteger implements CancelHandle, Observer2 {
    public CancelHandle upstream;
    public volatile boolean disposed;
    public final CompletionObserver actual;
    public final Mapper mapper;
    public final ErrorTerminator errors;
    public final CancelHandleSet set;

    public FlatMapCompletableObserver(CompletionObserver actual, Mapper mapper) {
        this.actual = actual;
        this.mapper = mapper;
        this.errors = new ErrorTerminator();
        this.set = new CancelHandleSet();
        // The count starts at 1 for the upstream itself, so an upstream that completes with no
        // items takes it from 1 to 0 and signals downstream at once.
        lazySet(1);
    }

    @Override
    public final void onNext(Object obj) {
        CompletionSource source;
        InnerCompletionObserver inner;
        try {
            Object apply = this.mapper.apply(obj);
            Objects.requireNonNull(apply, "The mapper returned a null CompletableSource");
            source = (CompletionSource) apply;
        } catch (Throwable th) {
            // Fatal throwables are rethrown here; others cancel the upstream and are routed to
            // onError, so no further items are mapped.
            FatalErrors.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        // The count is raised before subscribing, so an inner source that completes synchronously
        // cannot drive the count to zero too early.
        getAndIncrement();
        inner = new InnerCompletionObserver(this);
        // If this observer is already disposed, or the set refuses the inner observer, the source
        // is never subscribed.
        if (this.disposed || !this.set.add(inner)) {
            return;
        }
        ((CompletionSourceBase) source).subscribe(inner);
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0) {
            this.errors.trySuccessTo(this.actual);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Only an error the terminator accepts tears down the upstream and the inner sources and
        // signals downstream.
        if (this.errors.tryAddError(th)) {
            this.disposed = true;
            this.upstream.cancel();
            this.set.cancel();
            this.errors.trySuccessTo(this.actual);
        }
    }

    @Override
    public final void cancel() {
        this.disposed = true;
        this.upstream.cancel();
        this.set.cancel();
        this.errors.tryReportError();
    }

    @Override
    public final void onSubscribe(CancelHandle handle) {
        if (CancelHandles.validate(this.upstream, handle)) {
            this.upstream = handle;
            // Downstream receives this observer as its cancel handle, so cancelling downstream
            // runs cancel below.
            this.actual.onSubscribe(this);
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.upstream.isCancelled();
    }
}
