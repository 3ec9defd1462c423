/*
 * Mapper that returns whatever the supplied function yields on each call and ignores the input's
 * value. The input is still cast to Number, so input that is not numeric throws
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplierMapper implements Mapper {
    public final Function0 supplier;

    public ConstantSupplierMapper(Function0 valueSupplier) {
        this.supplier = valueSupplier;
    }

    @Override
    public final Object apply(Object it) {
        ((Number) it).longValue();
        return this.supplier.invoke();
    }
}
