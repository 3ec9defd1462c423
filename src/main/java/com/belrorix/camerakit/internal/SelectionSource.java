package com.belrorix.camerakit.internal;

/**
 * The group that an {@link IndexSelection} selects from.
 */
public interface SelectionSource {
}
