package com.belrorix.camerakit.internal;

public final class t03 extends ff2 implements tc {
    public final gv1 b;
    public final boolean c;
    public final s52 d;

    public t03(gv1 supplier, s52 scheduler, boolean isShared) {
        super(0);
        b = supplier;
        c = isShared;
        d = scheduler;
    }

    public static final fb6 e(tc supplier) {
        oe0.j(supplier, "");
        return (fb6) supplier.a();
    }

    @Override
    public final e94 a() {
        tc supplier = this.b;
        io3 deferred = ao3.l(() -> e(supplier));
        boolean isShared = this.c;
        s52 scheduler = this.d;
        ao3 source = isShared ? deferred.u(scheduler) : c50.b(deferred, scheduler);
        return new e94(source);
    }
}
