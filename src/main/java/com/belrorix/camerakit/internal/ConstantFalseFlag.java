/*
 * Shared Flag instance whose constructor always passes false as the fixed value.
 */
package com.belrorix.camerakit.internal;

public final class ConstantFalseFlag extends Flag {
    public static final ConstantFalseFlag INSTANCE = new ConstantFalseFlag();

    public ConstantFalseFlag() {
        super(false);
    }
}
