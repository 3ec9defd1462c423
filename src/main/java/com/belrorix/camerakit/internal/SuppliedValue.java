/*
 * Provider that returns holder.value as it is at each get() call, not a value taken at
 * construction.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class SuppliedValue implements Provider {
    public final ValueHolder holder;

    public SuppliedValue(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.value;
    }
}
