package com.belrorix.camerakit.internal;

public final class LensIdPredicate implements ItemFilter {
    public final AssetId filter;

    public LensIdPredicate(AssetId assetId) {
        this.filter = assetId;
    }

    @Override // com.belrorix.camerakit.internal.ItemFilter
    public final boolean test(Object obj) {
        LensAssets assets = (LensAssets) obj;
        Preconditions2.checkNotNull(assets, "");
        return Preconditions2.areEqual(((LensAsset) CollectionHelper.first(assets.items)).assetId, this.filter);
    }
}
