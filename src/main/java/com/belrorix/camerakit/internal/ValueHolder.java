/*
 * Wraps one value as a javax.inject Provider, and get always returns that same held object.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import javax.inject.Provider;

/**
 * Holds one value for the component graph (read as `value`); as a provider it gives that value.
 */
public final class ValueHolder implements Provider {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * of throws NullPointerException on a null value, while ofNullable below accepts null, and get
     * then returns null.
     */
    public static ValueHolder of(Object value) {
        return new ValueHolder(Objects.requireNonNull(value, "instance cannot be null"));
    }

    public static ValueHolder ofNullable(Object value) {
        return new ValueHolder(value);
    }

    @Override
    public Object get() {
        return value;
    }
}
