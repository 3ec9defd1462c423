/*
 * A lambda that, on each invoke, wraps the gv1 supplier in a Single of its fb6 result and moves
 * that onto the s52 scheduler, using u when shared and c50.b otherwise, and returns it inside an
 * e94.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class t03 extends Lambda implements Function0 {
    public final gv1 b;
    public final boolean c;
    public final s52 d;

    /**
     * Parameter order differs from field order: c holds isShared and d holds the scheduler.
     */
    public t03(gv1 supplier, s52 scheduler, boolean isShared) {
        super(0);
        b = supplier;
        c = isShared;
        d = scheduler;
    }

    public static final fb6 e(Function0 supplier) {
        Intrinsics.checkNotNullParameter(supplier, "");
        return (fb6) supplier.invoke();
    }

    @Override
    public final e94 invoke() {
        Function0 supplier = this.b;
        io3 deferred = Single.l(() -> e(supplier));
        boolean isShared = this.c;
        s52 scheduler = this.d;
        Single source = isShared ? deferred.u(scheduler) : c50.b(deferred, scheduler);
        return new e94(source);
    }
}
