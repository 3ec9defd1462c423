/*
 * Requires every picker item to expose its AssetId through getId.
 */
package com.belrorix.camerakit.internal;

/**
 * An item of the media picker's source (a video is one, {@link VideoItem}), known by its asset id.
 */
public abstract class MediaItem {
    public abstract AssetId getId();
}
