/*
 * Maps each upstream value to an ObservableSource and subscribes to these sources one at a time.
 * Values wait in queue e and b() drains it. The inherited AtomicInteger counts drain requests so
 * that only one thread drains at a time. Flag g marks an inner source as active and blocks
 * polling, i marks upstream as done, and h marks disposal or termination.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableSource;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class b13 extends AtomicInteger implements oo3, Disposable {
    public pc3 e;
    public Disposable f;
    public volatile boolean g;
    public volatile boolean h;
    public volatile boolean i;
    /**
     * 0 when the upstream is not fused, otherwise the mode 1 or 2 that the upstream granted.
     */
    public int j;
    public final r11 a;
    public final Function b;
    public final int d;
    public final lq2 c;

    public b13(r11 downstream, Function mapper, int prefetch) {
        this.a = downstream;
        this.b = mapper;
        this.d = prefetch;
        this.c = new lq2(downstream, this);
    }

    @Override
    public final void c(Throwable th) {
        // A second error is handed to pf0.g instead of downstream, so downstream gets at most one
        // terminal signal.
        if (this.i) {
            pf0.g(th);
            return;
        }
        this.i = true;
        c();
        this.a.c(th);
    }

    @Override
    public final void a() {
        if (!this.i) {
            this.i = true;
            b();
        }
    }

    @Override
    public final void a(Object value) {
        if (!this.i) {
            // In fused modes the upstream fills the queue itself, so only mode 0 offers the value.
            if (this.j == 0) {
                this.e.offer(value);
            }
            b();
        }
    }

    @Override
    public final void g(Disposable upstream) {
        if (n44.c(this.f, upstream)) {
            this.f = upstream;
            if (upstream instanceof eq) {
                zg1 fusedQueue = (eq) upstream;
                int mode = fusedQueue.b(3);
                // In mode 1 the queue is treated as already complete: i is set and draining starts
                // at once. In mode 2, later a(Object) calls trigger b().
                if (mode == 1) {
                    this.j = 1;
                    this.e = fusedQueue;
                    this.i = true;
                    this.a.g(this);
                    b();
                    return;
                } else if (mode == 2) {
                    this.j = 2;
                    this.e = fusedQueue;
                    this.a.g(this);
                    return;
                }
            }
            this.e = new tz3(this.d);
            this.a.g(this);
        }
    }

    public final void b() {
        // Only the caller that moves the counter from 0 drains. If another call arrives mid-drain
        // the counter reaches 2, decrementAndGet returns 1 and the loop runs again, and the next
        // return of 0 ends it.
        if (getAndIncrement() == 0) {
            while (!this.h) {
                if (!this.g) {
                    // done is read before polling, so a value offered just before completion is
                    // still seen. An empty poll after done means nothing more can arrive.
                    boolean done = this.i;
                    Object polled;
                    try {
                        polled = this.e.poll();
                    } catch (Throwable th) {
                        dh4.a(th);
                        c();
                        this.e.clear();
                        this.a.c(th);
                        return;
                    }
                    boolean empty = polled == null;
                    if (done && empty) {
                        this.h = true;
                        this.a.a();
                        return;
                    } else if (!empty) {
                        vr2 source;
                        try {
                            Object mapped = this.b.a(polled);
                            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                            source = (vr2) mapped;
                        } catch (Throwable th) {
                            dh4.a(th);
                            c();
                            this.e.clear();
                            this.a.c(th);
                            return;
                        }
                        // g blocks further polling until it is cleared, which keeps inner sources
                        // from overlapping.
                        this.g = true;
                        source.e(this.c);
                    }
                }
                if (decrementAndGet() == 0) {
                    return;
                }
            }
            this.e.clear();
        }
    }

    @Override
    public final void c() {
        this.h = true;
        n44.a(this.c);
        this.f.c();
        // While a drain is running, that drain clears the queue when it sees h, so the queue is
        // cleared here only when no drain runs.
        if (getAndIncrement() == 0) {
            this.e.clear();
        }
    }

    @Override
    public final boolean q() {
        return this.h;
    }
}
