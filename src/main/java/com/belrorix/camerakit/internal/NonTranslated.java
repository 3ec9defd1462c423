/*
 * Hint value holding an asset id, a caller-chosen auto-hide flag and an animated flag that this
 * constructor always sets to true. Equality and printing cover all three fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class NonTranslated extends Hint {
    public final AssetId hintId;
    public final boolean autoHide;
    public final boolean animated;

    public NonTranslated(AssetId assetId, boolean z) {
        super();
        // A null id fails here, before any field is assigned.
        Intrinsics.checkNotNull(assetId, "hintId");
        this.hintId = assetId;
        this.autoHide = z;
        this.animated = true;
    }

    @Override
    public final AssetId getHintId() {
        return this.hintId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonTranslated)) {
            return false;
        }
        NonTranslated nonTranslated = (NonTranslated) obj;
        if (!Intrinsics.areEqual(this.hintId, nonTranslated.hintId)) {
            return false;
        }
        if (this.autoHide != nonTranslated.autoHide) {
            return false;
        }
        return this.animated == nonTranslated.animated;
    }

    @Override
    public final int hashCode() {
        // Hashes the id's inner id field rather than the AssetId object, then folds in each flag
        // with a multiplier of 31. For an id hash h with both flags true, the result is
        // (h*31+1)*31+1.
        int hashCode = this.hintId.id.hashCode() * 31;
        int i2 = (hashCode + (this.autoHide ? 1 : 0)) * 31;
        return i2 + (this.animated ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NonTranslated(hintId=");
        sb.append(this.hintId);
        sb.append(", autoHide=");
        sb.append(this.autoHide);
        sb.append(", animated=");
        return fj5.a(sb, this.animated, ')');
    }
}
