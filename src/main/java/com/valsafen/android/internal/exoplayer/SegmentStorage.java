/*
 * Abstract contract for reading and writing segment bytes keyed by ArrayBufferRef, with hooks for
 * a segment being appended to a track, discarded, or removed from a track. The static
 * getSegmentStorage routes a reference to the online storage that registered it and otherwise to
 * the shared cached storage.
 */
package com.valsafen.android.internal.exoplayer;

import androidx.annotation.NonNull;

import com.valsafen.android.internal.cache.CachedSegmentStorage;
import com.valsafen.android.internal.util.ArrayBufferRef;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SegmentStorage {
    private static final String TAG = "OnlineSegmentStorage";

    /**
     * Synchronized on the class. An id registered through addOnlineArrayBufferRef resolves to that
     * OnlineSegmentStorage; any other id gets CachedSegmentStorage.getCachedSegmentStorage().
     */
    public static synchronized SegmentStorage getSegmentStorage(ArrayBufferRef arrayBuffer) {
        SegmentStorage segmentStorage = OnlineSegmentStorage.getOnlineSegmentStorage(arrayBuffer);
        if (segmentStorage == null) {
            // No online segment storage found, fallback to cached segments.
            segmentStorage = CachedSegmentStorage.getCachedSegmentStorage();
        }
        return segmentStorage;
    }

    @NonNull
    abstract protected InputStream getInputStream(@NonNull ArrayBufferRef arrayBuffer) throws IOException;
    abstract public OutputStream getOutputStream(ArrayBufferRef arrayBuffer) throws IOException;
    abstract public int getSegmentLength(ArrayBufferRef arrayBuffer);
    abstract protected void onSegmentAppendToTrack(ArrayBufferRef arrayBuffer);
    abstract public void onSegmentDiscarded(ArrayBufferRef arrayBuffer);
    abstract public void onSegmentRemovedFromTrack(ArrayBufferRef arrayBuffer);
}
