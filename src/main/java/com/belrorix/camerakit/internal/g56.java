/*
 * When a is called with a subscription, it builds a yu5 task from the subscriber and the stored
 * provider, scheduler, argument and callback. It submits that task through executor.c and passes
 * the returned handle to n44.f with the subscriber. It skips all of this when n44.b is true for
 * the subscriber's current Disposable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class g56 implements fx {
    public final AssetScheduler b;
    public final Function0 c;
    public final Object d;
    public final Function1 e;
    public final s10 a;

    public g56(AssetScheduler executor, Function0 provider, s10 scheduler, Object argument, Function1 callback) {
        this.b = executor;
        this.c = provider;
        this.d = argument;
        this.e = callback;
        this.a = scheduler;
    }

    @Override // com.belrorix.camerakit.internal.fx
    public final void a(ai0 subscription) {
        // The subscription must be a qv4, or this cast throws.
        qv4 subscriber = (qv4) subscription;
        if (!n44.b((Disposable) subscriber.get())) {
            AssetScheduler executor = this.b;
            yu5 task = new yu5(subscriber, this.c, a, d, e);
            // Throws a NullPointerException here if no executor was supplied.
            executor.getClass();
            n44.f(subscriber, executor.c(task));
        }
    }
}
