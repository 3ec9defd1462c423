/*
 * RxJava predicate that passes a FilterTurnedOnEvent only when its filterInfo.id equals the held
 * AssetId, using a null-tolerant equality check; a null event fails the Kotlin null check.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class AssetIdPredicate implements Predicate {

    public final AssetId assetId;

    public AssetIdPredicate(AssetId assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean test(Object obj) {
        FilterTurnedOnEvent filterTurnedOnEvent = (FilterTurnedOnEvent) obj;
        Intrinsics.checkNotNullParameter(filterTurnedOnEvent, "it");
        return Intrinsics.areEqual(this.assetId, filterTurnedOnEvent.filterInfo.id);
    }
}
