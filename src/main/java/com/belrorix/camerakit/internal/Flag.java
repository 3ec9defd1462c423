/*
 * Base class whose boolean is fixed when a subclass is constructed.
 */
package com.belrorix.camerakit.internal;

/**
 * A constant boolean flag (ConstantFalseFlag).
 */
public abstract class Flag {
    public final boolean value;

    public Flag(boolean value) {
        this.value = value;
    }
}
