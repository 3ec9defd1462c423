/*
 * Wraps the value a lookup found, stored as a plain Object.
 */
package com.belrorix.camerakit.internal;

/**
 * A lens lookup that found its value.
 */
public final class LookupValue extends LookupResult {
    public final Object value;

    public LookupValue(Object value) {
        this.value = value;
    }
}
