/*
 * Wraps a single AssetId, with default identity equality.
 */
package com.belrorix.camerakit.internal;

/**
 * An asset of a lens, by its id.
 */
public final class LensAsset {
    public final AssetId assetId;

    public LensAsset(AssetId assetId) {
        this.assetId = assetId;
    }
}
