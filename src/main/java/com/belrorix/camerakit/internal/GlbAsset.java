/*
 * Value holder for an asset reference made of two nullable AssetId fields and a required
 * AssetType. equals, hashCode and toString all use these three fields, so instances with equal ids
 * and the same type compare equal and hash alike.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class GlbAsset extends AbstractValue {
    public final AssetId assetId;
    public final AssetId avatarId;
    public final AssetType assetType;

    public GlbAsset(AssetId assetId, AssetId avatarId, AssetType assetType) {
        // Only assetType is checked for null; either id may be null, and equals and hashCode both
        // handle that.
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        this.assetId = assetId;
        this.avatarId = avatarId;
        this.assetType = assetType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlbAsset)) {
            return false;
        }
        GlbAsset that = (GlbAsset) other;
        return Intrinsics.areEqual(this.assetId, that.assetId) && Intrinsics.areEqual(this.avatarId, that.avatarId) && this.assetType == that.assetType;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (assetIdHash * 31 + avatarIdHash) * 31 + typeHash, using 0 for a
        // null id; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return this.assetType.hashCode() + (((this.assetId == null ? 0 : this.assetId.hashCode()) * 31 + (this.avatarId == null ? 0 : this.avatarId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GlbAsset(assetId=").append(this.assetId).append(", avatarId=").append(this.avatarId).append(", assetType=").append(this.assetType).append(')');
        return sb.toString();
    }
}
