package com.belrorix.camerakit.internal;

/**
 * Supplier that always returns the unit value.
 */
public final class DefaultSupplier extends LambdaBase implements Supplier {
    public DefaultSupplier() {
        super(0);
    }

    @Override // com.belrorix.camerakit.internal.Supplier
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
