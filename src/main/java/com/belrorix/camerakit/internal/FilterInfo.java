/*
 * A value class, compared and hashed only by its asset id.
 */
package com.belrorix.camerakit.internal;

/**
 * The filter that was turned on, by its id.
 */
public final class FilterInfo {
    public final AssetId id;

    public FilterInfo(AssetId id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // id must not be null, since equals and hashCode call it directly.
        return this == other || (other instanceof FilterInfo && this.id.equals(((FilterInfo) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "FilterInfo(id=" + this.id + ')';
    }
}
