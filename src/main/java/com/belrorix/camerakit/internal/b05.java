/*
 * Pauses a lens through the native core manager and reports how long the call took. a(Object) and
 * c(bg) both go to d, which checks that it runs on the thread recorded in the core handle, pauses
 * the lens and passes the elapsed milliseconds to each OperationTimer in a. b instead wraps the
 * work in a Single built from ch3, together with the start and finish callbacks.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class b05 implements Tracker {
    public final AssetScheduler d;
    /**
     * Holds listeners that are cast to OperationTimer when timing is reported. Being
     * copy-on-write, the loop in d can run while listeners are added.
     */
    public final CopyOnWriteArrayList a;
    public final Clock b;
    public final Marker c;

    public b05(AssetScheduler filterApplicator) {
        this.d = filterApplicator;
        this.a = new CopyOnWriteArrayList();
        this.b = Clock.a;
        this.c = filterApplicator.a;
    }

    @Override
    public final Object a(Object lensId) {
        return d(lensId);
    }

    @Override
    public final Single b(Object lensId, Function0 onStarted, Function1 onFinished) {
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        // When d.i is true, a completed Single of Unit is returned and neither callback is
        // invoked.
        return this.d.i
                ? Single.n(Unit.a)
                : Single.p(new ch3(this.d, onStarted, this, lensId, onFinished));
    }

    @Override
    public final Object c(bg input) {
        return d(input);
    }

    public final Object d(Object lensId) {
        AssetScheduler filterApplicator = this.d;
        Unit unit = Unit.a;
        boolean isEmpty = this.a.isEmpty();
        // The clock is read only when listeners exist. Otherwise startMillis stays 0 and is never
        // used.
        long startMillis = isEmpty ? 0L : this.b.a(TimeUnit.MILLISECONDS);
        Object result = null;
        if (!filterApplicator.i) {
            ai6 core = filterApplicator.c;
            LensCoreHandle coreHandle = (LensCoreHandle) core.e.getValue();
            // The core handle stores the id of the thread it must be used from. A call from any
            // other thread throws IllegalStateException naming both ids.
            if (coreHandle.c != Thread.currentThread().getId()) {
                throw new IllegalStateException(gf5.a(uy.a(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), coreHandle.c, ']'));
            }
            LSCoreManagerWrapper coreManager = coreHandle.a;
            ai6.b(core, coreManager);
            coreManager.setLensPaused(((LensId) lensId).a, true);
            result = unit;
        }
        // result is Unit whether or not the pause ran, so the return value does not tell the two
        // cases apart.
        if (result == null) {
            result = unit;
        }
        if (!isEmpty) {
            // With a start of 1000 and an end of 1012, each listener receives 12.
            long elapsedMillis = this.b.a(TimeUnit.MILLISECONDS) - startMillis;
            for (Object listener : this.a) {
                ((OperationTimer) listener).b(elapsedMillis);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return yn.a(new StringBuilder("Operation[name: DefaultFilterApplicator#pauseFilter, defaultValue: "), Unit.a, ", trace: true]");
    }

    @Override
    public final Observable a(long duration, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable.s(new n24(this))
                .w0(new aq4(duration, timeUnit, this));
    }
}
