/*
 * A stateless shared function that maps each d23 input to the result of applying t0 with nq5.a to
 * its o().c() value.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class t06 implements Function {
    public static final t06 a = new t06();

    @Override
    public final Object a(Object input) {
        d23 lensCore = (d23) input;
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.o().c().t0(nq5.a);
    }
}
