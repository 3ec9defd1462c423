/*
 * Pairs a lens asset with its id, typed as OptionalAssetId so an absent id can be represented by
 * NoAssetId.
 */
package com.belrorix.camerakit.internal;

/**
 * An asset of a lens that is loaded before the lens is applied.
 */
public final class PreloadAssetEntry extends AbstractValue {
    public final LensAsset asset;
    public final OptionalAssetId id;

    public PreloadAssetEntry(LensAsset asset, OptionalAssetId id) {
        this.asset = asset;
        this.id = id;
    }
}
