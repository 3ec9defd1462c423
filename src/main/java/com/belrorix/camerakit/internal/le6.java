package com.belrorix.camerakit.internal;

/**
 * A value that is read back from a Bundle by its {@link k46}.
 */
public interface le6 {
}
