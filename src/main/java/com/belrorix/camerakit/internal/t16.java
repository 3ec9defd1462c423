/*
 * A stateless shared function mapping each em3 to its runtime class; a null input fails the check.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class t16 implements Function {
    public static final t16 a = new t16();

    @Override
    public final Object apply(Object input) {
        em3 item = (em3) input;
        Intrinsics.checkNotNullParameter(item, "");
        return item.getClass();
    }
}
