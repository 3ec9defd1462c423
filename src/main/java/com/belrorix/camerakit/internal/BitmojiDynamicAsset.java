/*
 * Stateless dynamic asset whose kind is always BitmojiLens, and whose instances are all equal to
 * one another.
 */
package com.belrorix.camerakit.internal;

public final class BitmojiDynamicAsset extends DynamicAsset {
    public final LensKind assetType;

    public BitmojiDynamicAsset() {
        super();
        this.assetType = LensKind.BitmojiLens;
    }

    /**
     * Equality depends on the type alone, so hashCode returns the constant 1 to stay consistent
     * with it.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof BitmojiDynamicAsset;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "BitmojiDynamicAsset";
    }
}
