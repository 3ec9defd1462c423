package com.belrorix.camerakit.internal;

/**
 * Matches only a FilterTurnedOnEvent whose asset equals the stored one.
 */
public final class AssetIdPredicate implements k51 {

    public final AssetId assetId;

    public AssetIdPredicate(AssetId assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean f(Object obj) {
        // A non-FilterTurnedOnEvent argument throws ClassCastException.
        FilterTurnedOnEvent filterTurnedOnEvent = (FilterTurnedOnEvent) obj;
        oe0.j(filterTurnedOnEvent, "it");
        return oe0.f(this.assetId, filterTurnedOnEvent.a);
    }
}
