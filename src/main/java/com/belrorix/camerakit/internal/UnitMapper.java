/*
 * Mapper that casts its input to EmptyHolder3, rejects null, and returns Unit.INSTANCE, discarding
 * the value.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnitMapper implements Mapper {
    public static final UnitMapper INSTANCE = new UnitMapper();

    @Override
    public final Object apply(Object res) {
        Intrinsics.checkNotNullParameter((EmptyHolder3) res, "it");
        return Unit.INSTANCE;
    }
}
