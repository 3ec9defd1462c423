/*
 * Runs one operation that forwards a Boolean to the native core's setPreferOnlineDepthProvider and
 * reports its duration to listeners. a(Object) and c(bg) both go through d(), which calls the core
 * only while the parent's i flag is clear, and only on the thread recorded in the core holder. b()
 * returns ao3.n(wc2.a) when i is set, and otherwise defers to an e63 built from the parent, the
 * callbacks and the argument.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultTracker implements Tracker {
    public final sg3 operationScope;
    /**
     * Copy-on-write lets d() iterate while other threads add or remove listeners, without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public final ni6 clock;
    public final ie2 parent;

    public DefaultTracker(ie2 ie2) {
        this.parent = ie2;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = ni6.a;
        this.operationScope = ie2.a;
    }

    @Override
    public final ao3 b(Object obj, tc onStarted, gy onFinished) {
        oe0.j(onStarted, "onStarted");
        oe0.j(onFinished, "onFinished");
        if (this.parent.i) {
            return ao3.n(wc2.a);
        }
        return ao3.p(new e63(this.parent, onStarted, this, obj, onFinished));
    }

    @Override
    public final Object a(Object obj) {
        return d(obj);
    }

    @Override
    public final Object c(bg bg) {
        return d(bg);
    }

    @Override
    public final uh4 a(long j, TimeUnit timeUnit) {
        oe0.j(timeUnit, "timeUnit");
        return uh4.s(new SubscriptionHandler(this)).w0(new WindowedAccumulator(j, timeUnit, this));
    }

    public final Object d(Object obj) {
        ie2 parent = this.parent;
        boolean isEmpty = this.listeners.isEmpty();
        // The clock is read only if a listener exists; with none, timing and notification are
        // skipped.
        long start = isEmpty ? 0 : this.clock.a(TimeUnit.MILLISECONDS);
        ai6 core = parent.c;
        if (!parent.i) {
            yt holder = (yt) core.e.getValue();
            // The core may only be used from the thread it was created on.
            if (holder.c != Thread.currentThread().getId()) {
                throw new IllegalStateException(gf5.a(uy.a(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), holder.c, ']'));
            }
            LSCoreManagerWrapper wrapper = holder.a;
            ai6.b(core, wrapper);
            // obj must be a Boolean, or the cast throws ClassCastException.
            wrapper.setPreferOnlineDepthProvider((Boolean) obj);
        }
        if (isEmpty) {
            return wc2.a;
        }
        // Elapsed milliseconds: a start of 1000 and an end of 1012 give 12 to each listener, and
        // listeners are told even when i skipped the core call.
        long elapsed = this.clock.a(TimeUnit.MILLISECONDS) - start;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((uj0) it.next()).b(elapsed);
        }
        return wc2.a;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultTracker#setPrefereOnlineDepth, defaultValue: " + wc2.a + ", trace: false]";
    }
}
