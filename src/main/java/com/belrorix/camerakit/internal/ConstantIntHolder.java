/*
 * Holder subclass whose only field is always set to 1 by its constructor.
 */
package com.belrorix.camerakit.internal;

public final class ConstantIntHolder extends HolderBase {
    public final int value;

    public ConstantIntHolder() {
        value = 1;
    }
}
