/*
 * Value object for a displayed hint, made of an asset id, translation text and an auto-hide flag,
 * with equality and hashing over all three fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayedHint extends HintBase {
    public final AssetId hintId;
    public final String hintTranslation;
    public final boolean autoHide;

    // Bit 4 of the mask selects the default value for autoHide
    public DisplayedHint(AssetId hintId, boolean autoHide, int defaultsMask) {
        // The translation always starts empty here. When defaultsMask has the value 4 set,
        // autoHide is forced to false. For example, mask 4 with autoHide true yields false, while
        // mask 0 keeps true.
        this(hintId, "", (defaultsMask & 4) != 0 ? false : autoHide);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayedHint)) {
            return false;
        }
        DisplayedHint that = (DisplayedHint) other;
        return Intrinsics.areEqual(this.hintId, that.hintId) && Intrinsics.areEqual(this.hintTranslation, that.hintTranslation) && this.autoHide == that.autoHide;
    }

    @Override
    public int hashCode() {
        // The hash chains with multiplier 31: the hash of hintId's id times 31, combined with the
        // translation. After that, 1 is added when autoHide is true and 0 otherwise.
        int result = this.hintId.id.hashCode() * 31;
        int result2 = HashHelper3.combine(this.hintTranslation, result, 31);
        int autoHideHash = this.autoHide ? 1 : 0;
        return result2 + (autoHideHash != 0 ? 1 : autoHideHash);
    }

    @Override
    public String toString() {
        return "Displayed(hintId=" + this.hintId + ", hintTranslation=" + this.hintTranslation + ", autoHide=" + this.autoHide + ')';
    }

    public DisplayedHint(AssetId hintId, String hintTranslation, boolean autoHide) {
        super();
        Intrinsics.checkNotNull(hintId, "hintId");
        Intrinsics.checkNotNull(hintTranslation, "hintTranslation");
        this.hintId = hintId;
        this.hintTranslation = hintTranslation;
        this.autoHide = autoHide;
    }
}
