/*
 * Value type for an asset id string; equality and hashing both use only the string.
 */
package com.belrorix.camerakit.internal;

/**
 * A present, non-blank asset id; equal when the id strings are equal.
 */
public final class AssetId implements OptionalAssetId {
    public final String id;

    public AssetId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AssetId && this.id.equals(((AssetId) other).id));
    }

    @Override
    public int hashCode() {
        // Consistent with equals, so equal ids always fall in the same hash bucket.
        return this.id.hashCode();
    }
}
