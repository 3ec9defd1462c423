package com.belrorix.camerakit.internal;

/**
 * An asset id that may be missing: either an {@link AssetId} or {@link NoAssetId}.
 */
public interface OptionalAssetId {
}
