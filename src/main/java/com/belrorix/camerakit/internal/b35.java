/*
 * Reports events to per-type queues off the calling thread. a(event) wraps c in a task built by
 * cu4.g and scheduled with a. It then passes that task to z.a along with mainScheduler b and a
 * callback that calls b, which hands the event class d to trigger f. c looks up the leaser
 * registered for the class, leases a queue for the callsite, writes the event and closes the
 * lease.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.Map;

public final class b35 implements tu1 {
    public final ic0 a;
    public final bm1 b;
    public final Map c;
    public final Class d;
    public final q2 e;
    public final fz f;

    public b35(
            ic0 handlerScheduler,
            bm1 mainScheduler,
            Map objectQueueLeasers,
            Class clazz,
            q2 callsite,
            fz eventReporterTrigger) {
        this.a = handlerScheduler;
        this.b = mainScheduler;
        this.c = objectQueueLeasers;
        this.d = clazz;
        this.e = callsite;
        this.f = eventReporterTrigger;
    }

    public static final void b(fz eventReporterTrigger, Class clazz) {
        Intrinsics.checkNotNullParameter(eventReporterTrigger, "$eventReporterTrigger");
        Intrinsics.checkNotNullParameter(clazz, "$clazz");
        eventReporterTrigger.a(clazz);
    }

    public static final void c(
            Map objectQueueLeasers, Class clazz, q2 callsite, Object event) {
        try {
            Intrinsics.checkNotNullParameter(objectQueueLeasers, "$objectQueueLeasers");
            Intrinsics.checkNotNullParameter(clazz, "$clazz");
            Intrinsics.checkNotNullParameter(callsite, "$callsite");
            bq2 objectQueueLeaser = (bq2) objectQueueLeasers.get(clazz);
            if (objectQueueLeaser == null) {
                // An unregistered event class fails with this message inside the scheduled task,
                // not at the caller of a.
                throw new IllegalStateException(
                        "Missing queue for type ["
                                + clazz
                                + "], use EventAggregator.Builder#handleEventsOf to register a"
                                + " handler");
            }
            y52 objectQueueLease = objectQueueLeaser.a(callsite);
            try {
                m13 objectQueue = objectQueueLease.a;
                try {
                    objectQueue.c(event);
                } catch (IOException e) {
                    fw0.a.b("EventAggregator", e, "Failure while reporting event");
                }
            } finally {
                // The lease is closed in every case, including when the write throws something
                // other than IOException.
                objectQueueLease.c.close();
            }
        } catch (Throwable thrown) {
            // Other throwables, checked ones included, leave unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void a(Object event) {
        Map objectQueueLeasers = this.c;
        Class clazz = this.d;
        q2 callsite = this.e;
        vo5 subscribe =
                cu4.g(
                                () ->
                                        c(
                                                objectQueueLeasers,
                                                clazz,
                                                callsite,
                                                event))
                        .l(this.a);
        bm1 mainScheduler = this.b;
        fz eventReporterTrigger = this.f;
        Class triggerClass = this.d;
        z.a(
                subscribe,
                mainScheduler,
                () ->
                        b(eventReporterTrigger, triggerClass));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so it never fails and the original throwable is
        // thrown. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
