package com.belrorix.camerakit.internal;

public final class ClampedFloatSupplier extends LambdaBase implements Supplier {
    public final long min;
    public final Supplier supplier;

    public ClampedFloatSupplier(long j, Supplier supplier2) {
        super(0);
        this.min = j;
        this.supplier = supplier2;
    }

    @Override
    public final Object get() {
        // Scales the value by a factor clamped to [0.001, 1]
        return Long.valueOf((long) (((float) this.min) * Math.min(1.0f, Math.max(0.001f, ((Number) this.supplier.get()).floatValue()))));
    }
}
