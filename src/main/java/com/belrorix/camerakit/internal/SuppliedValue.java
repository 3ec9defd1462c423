package com.belrorix.camerakit.internal;

/**
 * Provider that returns whatever value the holder has at the moment get is called.
 */
public final class SuppliedValue implements Provider2 {
    public final ValueHolder holder;

    public SuppliedValue(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.value;
    }
}
