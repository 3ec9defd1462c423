package com.belrorix.camerakit.internal;

/**
 * The value map of the {@link b31} kinds.
 */
public final class vs0 {
}
