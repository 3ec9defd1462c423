/*
 * Holds a lens asset id fixed at construction, while each subclass supplies its own key data.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseLensKey {
    public final AssetId id;

    public BaseLensKey(AssetId assetId) {
        this.id = assetId;
    }

    public abstract KeyData getKey();
}
