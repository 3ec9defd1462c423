/*
 * Value-style MediaItem for a video, identified by an AssetId and carrying content and thumbnail
 * ContentUri values and a durationMs. equals requires all four fields to match, using
 * Intrinsics.areEqual for the object fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem extends MediaItem {

    public final AssetId id;
    public final ContentUri uri;
    public final ContentUri thumbnailUri;
    public final long durationMs;

    public VideoItem(AssetId id, ContentUri uri, ContentUri thumbnailUri, long durationMs) {
        this.id = id;
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.durationMs = durationMs;
    }

    @Override
    public AssetId getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoItem)) {
            return false;
        } else {
            VideoItem item = (VideoItem) other;
            return Intrinsics.areEqual(id, item.id)
                && Intrinsics.areEqual(uri, item.uri)
                && Intrinsics.areEqual(thumbnailUri, item.thumbnailUri)
                && durationMs == item.durationMs;
        }
    }

    @Override
    public int hashCode() {
        // Hashes id.id while equals compares id itself; hashCode throws on a null id, uri or
        // thumbnailUri, though equals tolerates nulls.
        int result = id.id.hashCode();
        // Fields are folded with the multiplier 31 in declaration order, and durationMs uses
        // Long.hashCode, which mixes its high and low 32 bits.
        result = 31 * result + uri.hashCode();
        result = 31 * result + thumbnailUri.hashCode();
        result = 31 * result + Long.hashCode(durationMs);
        return result;
    }

    @Override
    public String toString() {
        // Produces Video(id=..., uri=..., thumbnailUri=..., durationMs=...) using each field's own
        // toString.
        return "Video(id="
            + id
            + ", uri="
            + uri
            + ", thumbnailUri="
            + thumbnailUri
            + ", durationMs="
            + durationMs
            + ')';
    }
}
