/*
 * Subscriber and Subscription in one object: it passes every signal straight to the downstream and
 * leaves request handling to the Subscriptions helpers. It extends AtomicLong and passes itself,
 * together with the upstream reference, to both deferredSetOnce and deferredRequest, so those
 * calls share that state. cancel cancels the timer subscriber as well as the upstream.
 */
package com.belrorix.camerakit.internal;

import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestTrackingSubscriber extends AtomicLong implements StreamSubscriber, Subscription {
    public final AtomicReference upstream;
    public final StreamSubscriber downstream;
    public final ResultSubscriber2 timer;
    public final MainSource scheduler;

    public RequestTrackingSubscriber(StreamSubscriber downstream, MainSource scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.timer = new ResultSubscriber2(this);
        this.upstream = new AtomicReference();
    }

    @Override
    public void cancel() {
        Subscriptions.cancel(this.timer);
        Subscriptions.cancel(this.upstream);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        Subscriptions.deferredSetOnce(this.upstream, this, subscription);
    }

    @Override
    public void request(long n) {
        // Amounts that Subscriptions.validate rejects are not forwarded.
        if (Subscriptions.validate(n)) {
            Subscriptions.deferredRequest(this.upstream, this, n);
        }
    }
}
