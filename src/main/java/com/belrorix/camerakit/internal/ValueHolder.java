package com.belrorix.camerakit.internal;

/**
 * Holds one value for the component graph (read as `value`).
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
