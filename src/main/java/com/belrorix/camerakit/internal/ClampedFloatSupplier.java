/*
 * Kotlin function that scales a stored value by a factor read from a supplier each time it is
 * invoked.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClampedFloatSupplier extends Lambda implements Function0 {
    public final long min;
    public final Function0 supplier;

    public ClampedFloatSupplier(long j, Function0 supplier2) {
        super(0);
        this.min = j;
        this.supplier = supplier2;
    }

    @Override
    public final Object invoke() {
        // Scales the value by a factor clamped to [0.001, 1]
        return Long.valueOf((long) (((float) this.min) * Math.min(1.0f, Math.max(0.001f, ((Number) this.supplier.invoke()).floatValue()))));
    }
}
