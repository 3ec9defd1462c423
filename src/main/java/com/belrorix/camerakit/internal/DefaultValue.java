package com.belrorix.camerakit.internal;

/**
 * The value that {@link Holder} shares as its default.
 */
public final class DefaultValue {
}
