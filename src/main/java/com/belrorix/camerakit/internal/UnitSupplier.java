package com.belrorix.camerakit.internal;

/**
 * Supplier that always returns Unit2.INSTANCE.
 */
public final class UnitSupplier extends LambdaBase implements ValueSupplier {
    @Override
    public final Object get() {
        return Unit2.INSTANCE;
    }

    public UnitSupplier() {
        super(0);
    }

}
