package com.belrorix.camerakit.internal;

/**
 * A state of the lens that is applied, such as {@link z20}.
 */
public interface o81 {
}
