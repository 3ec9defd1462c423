package com.belrorix.camerakit.internal;

public final class UnitProvider extends LambdaBase implements ValueSupplier {
    public UnitProvider() {
        super(0);
    }

    @Override // com.belrorix.camerakit.internal.ValueSupplier
    public final UnitValue get() {
        return UnitValue.INSTANCE;
    }
}
