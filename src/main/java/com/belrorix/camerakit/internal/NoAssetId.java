/*
 * Single shared marker for an absent id; the private constructor keeps INSTANCE the only one.
 */
package com.belrorix.camerakit.internal;

/**
 * Stands for a missing or blank asset id.
 */
public final class NoAssetId implements OptionalAssetId {
    public static final NoAssetId INSTANCE = new NoAssetId();

    private NoAssetId() {
    }
}
