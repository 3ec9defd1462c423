package com.belrorix.camerakit.internal;

/**
 * Base of the value holders (ConstantIntHolder).
 */
public abstract class HolderBase {
}
