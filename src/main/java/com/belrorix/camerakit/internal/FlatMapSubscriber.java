/*
 * Subscribes to an upstream of CompletableSource items and merges them into one
 * CompletableObserver. The inherited integer counts active sources: it starts at 1 for the
 * upstream itself, and onNext adds one before subscribing a MergeInnerSubscriber built with this
 * instance. Each inner subscriber is registered in the shared CompositeDisposable, so dispose and
 * onError can cancel all of them together. Errors are gathered in an AtomicThrowable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber extends AtomicInteger implements Subscriber, Disposable {
    public Subscription upstream;
    public final CompletableObserver downstream;
    public final int prefetch;
    public final CompositeDisposable disposables;
    public final AtomicThrowable errors;

    public FlatMapSubscriber(CompletableObserver subscriber, int i) {
        this.downstream = subscriber;
        this.prefetch = i;
        this.disposables = new CompositeDisposable();
        this.errors = new AtomicThrowable();
        // Starting at 1 counts the upstream itself, so the count cannot reach zero before the
        // upstream completes, even if no items arrive.
        lazySet(1);
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        this.disposables.dispose();
        this.errors.tryTerminateAndReport();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposables.isDisposed();
    }

    @Override
    public final void onComplete() {
        // Only the call that brings the count to zero terminates the downstream, with the gathered
        // error if there is one.
        if (decrementAndGet() == 0) {
            this.errors.tryTerminateConsumer(this.downstream);
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.disposables.dispose();
        // Inner sources are disposed first. getAndSet(0) lets only the first error, seen while the
        // count is positive, terminate the downstream. Later decrements then go below zero and
        // never hit zero again.
        if (this.errors.tryAddThrowableOrReport(th) && getAndSet(0) > 0) {
            this.errors.tryTerminateConsumer(this.downstream);
        }
    }

    @Override
    public final void onNext(Object obj) {
        CompletableSource publisher = (CompletableSource) obj;
        // The count is raised before subscribing, so it already includes this source when that
        // subscription starts.
        getAndIncrement();
        MergeInnerSubscriber mergeInnerSubscriber = new MergeInnerSubscriber(this);
        this.disposables.add(mergeInnerSubscriber);
        publisher.subscribe(mergeInnerSubscriber);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            int i = this.prefetch;
            // A prefetch of Integer.MAX_VALUE is treated as unbounded and requests Long.MAX_VALUE.
            // Otherwise exactly prefetch items are requested, and this class never issues a later
            // request.
            if (i == Integer.MAX_VALUE) {
                subscription.request(Long.MAX_VALUE);
            } else {
                subscription.request((long) i);
            }
        }
    }
}
