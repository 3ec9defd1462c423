/*
 * Rx predicate that passes a LensAssets value only when its first item's asset id equals the
 * stored id.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.collections.CollectionsKt;

public final class LensIdPredicate implements Predicate {
    public final AssetId filter;

    public LensIdPredicate(AssetId assetId) {
        this.filter = assetId;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        LensAssets assets = (LensAssets) obj;
        Intrinsics.checkNotNullExpressionValue(assets, "");
        // CollectionsKt.first throws NoSuchElementException when the item list is empty, so such
        // values raise an exception instead of returning false.
        return Intrinsics.areEqual(((LensAsset) CollectionsKt.first(assets.items)).assetId, this.filter);
    }
}
