package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Operation that pauses a lens and reports the elapsed time to every registered listener.
 */
public final class b05 implements o33 {
    public final ie2 d;
    public final CopyOnWriteArrayList a;
    public final ni6 b;
    public final sg3 c;

    public b05(ie2 filterApplicator) {
        this.d = filterApplicator;
        this.a = new CopyOnWriteArrayList();
        this.b = ni6.a;
        this.c = filterApplicator.a;
    }

    @Override
    public final Object a(Object lensId) {
        return d(lensId);
    }

    @Override
    public final ao3 b(Object lensId, tc onStarted, gy onFinished) {
        oe0.j(onStarted, "onStarted");
        oe0.j(onFinished, "onFinished");
        // When the applicator flag i is set, this completes at once with the unit value and skips
        // the pause.
        return this.d.i
                ? ao3.n(wc2.a)
                : ao3.p(new ch3(this.d, onStarted, this, lensId, onFinished));
    }

    @Override
    public final Object c(bg input) {
        return d(input);
    }

    /**
     * Must run on the thread that owns the core handle, or it throws IllegalStateException. The
     * clock is only read when listeners exist. The result is always the unit value, whether or not
     * the pause ran.
     */
    public final Object d(Object lensId) {
        ie2 filterApplicator = this.d;
        wc2 unit = wc2.a;
        boolean isEmpty = this.a.isEmpty();
        long startMillis = isEmpty ? 0L : this.b.a(TimeUnit.MILLISECONDS);
        Object result = null;
        if (!filterApplicator.i) {
            ai6 core = filterApplicator.c;
            yt coreHandle = (yt) core.e.getValue();
            if (coreHandle.c != Thread.currentThread().getId()) {
                throw new IllegalStateException(gf5.a(uy.a(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), coreHandle.c, ']'));
            }
            LSCoreManagerWrapper coreManager = coreHandle.a;
            ai6.b(core, coreManager);
            coreManager.setLensPaused(((hd0) lensId).a, true);
            result = unit;
        }
        if (result == null) {
            result = unit;
        }
        if (!isEmpty) {
            long elapsedMillis = this.b.a(TimeUnit.MILLISECONDS) - startMillis;
            // Iterating the copy-on-write list lets listeners be added or removed during
            // notification.
            for (Object listener : this.a) {
                ((uj0) listener).b(elapsedMillis);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return yn.a(new StringBuilder("Operation[name: DefaultFilterApplicator#pauseFilter, defaultValue: "), wc2.a, ", trace: true]");
    }

    @Override
    public final uh4 a(long duration, TimeUnit timeUnit) {
        oe0.j(timeUnit, "timeUnit");
        return uh4.s(new n24(this))
                .w0(new aq4(duration, timeUnit, this));
    }
}
