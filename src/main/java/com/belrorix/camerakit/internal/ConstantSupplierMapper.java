package com.belrorix.camerakit.internal;

/**
 * Ignores the numeric input and always returns the supplier's current value.
 */
public final class ConstantSupplierMapper implements Mapper {
    public final ValueSupplier supplier;

    public ConstantSupplierMapper(ValueSupplier valueSupplier) {
        this.supplier = valueSupplier;
    }

    @Override
    public final Object apply(Object it) {
        ((Number) it).longValue();
        return this.supplier.get();
    }
}
