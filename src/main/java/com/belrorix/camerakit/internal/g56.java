package com.belrorix.camerakit.internal;

public final class g56 implements fx {
    public final ie2 b;
    public final tc c;
    public final Object d;
    public final gy e;
    public final s10 a;

    public g56(ie2 executor, tc provider, s10 scheduler, Object argument, gy callback) {
        this.b = executor;
        this.c = provider;
        this.d = argument;
        this.e = callback;
        this.a = scheduler;
    }

    @Override // com.belrorix.camerakit.internal.fx
    public final void a(ai0 subscription) {
        qv4 subscriber = (qv4) subscription;
        // If the subscription is already disposed, nothing is scheduled.
        if (!n44.b((xd0) subscriber.get())) {
            ie2 executor = this.b;
            // The task gets the subscriber so it can deliver results to it.
            yu5 task = new yu5(subscriber, this.c, a, d, e);
            executor.getClass();
            // The executor's handle is stored in the subscriber so disposing it can cancel the
            // task.
            n44.f(subscriber, executor.c(task));
        }
    }
}
