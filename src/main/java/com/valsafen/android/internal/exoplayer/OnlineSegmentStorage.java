/*
 * Keeps segment bytes in memory, keyed by ArrayBufferRef id in a static map that all instances
 * share. Each map entry pairs the owning storage with a SegmentInfo. addOnlineArrayBufferRef
 * registers a segment, getOutputStream fills it (bytes land only on close), and getInputStream or
 * the static webInterceptor reads it. Each append to a track marks that segment added and ages
 * this instance's other unappended segments until they expire. Discarding a segment or removing it
 * from a track deletes it from both the instance list and the shared map.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.internal.util.ArrayBufferRef;
import com.valsafen.android.internal.util.HttpStatus;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OnlineSegmentStorage extends SegmentStorage {
    /**
     * Starting value of each segment's expiration counter, counted in append calls on the owning
     * instance.
     */
    private static final int MAXIMAL_APPEND_REQUESTS = 50;
    /**
     * Shared by every instance and by the static interceptor. Registering the same id again
     * replaces the earlier pair in the map.
     */
    private static final HashMap<String, Pair<OnlineSegmentStorage, SegmentInfo>> segmentIdToStorageSessionMap = new HashMap<>();
    /**
     * Serves stored segment bytes for URLs that carry a registered id. It returns null when the
     * URL holds no id, the id is unknown, or the URL differs from the stored reference's URI.
     */
    public static final WebInterceptor webInterceptor = new WebInterceptor() {
        @Nullable
        @Override
        public WebInterceptor.WebInterceptorResponse shouldInterceptRequest(@NonNull WebInterceptorRequest request) {
            String id = ArrayBufferRef.extractIdFromUri(request.getUrl());
            if (id == null) {
                return null;
            }
            Pair<OnlineSegmentStorage, SegmentInfo> sessionInfoPair = segmentIdToStorageSessionMap.get(id);
            // A matching id is not enough; the whole URL must equal the registered reference's
            // URI.
            if (sessionInfoPair == null || !sessionInfoPair.second.arrayBufferRef.getUri().equals(request.getUrl())) {
                return null;
            }
            byte[] data = sessionInfoPair.second.data;
            int statusCode;
            String reasonPhrase;
            InputStream inputStream;
            // A registered segment without written bytes gets a NOT_FOUND response with an empty
            // body; written bytes get OK with the data.
            if (data == null) {
                statusCode = HttpStatus.NOT_FOUND.value();
                reasonPhrase = HttpStatus.NOT_FOUND.getReasonPhrase();
                inputStream = new ByteArrayInputStream(new byte[0]);
            } else {
                statusCode = HttpStatus.OK.value();
                reasonPhrase = HttpStatus.OK.getReasonPhrase();
                inputStream = new ByteArrayInputStream(data);
            }
            // The MIME type is always video/mp4, the encoding is null, and no response headers are
            // added.
            String mimeType = "video/mp4";
            Map<String, String> responseHeaders = new HashMap<>();
            return new WebInterceptor.WebInterceptorResponse(mimeType, null, statusCode, reasonPhrase, responseHeaders, inputStream);
        }
    };

    /**
     * Returns null for ids no instance registered, which makes SegmentStorage.getSegmentStorage
     * fall back to the cached storage.
     */
    static OnlineSegmentStorage getOnlineSegmentStorage(ArrayBufferRef arrayBuffer) {
        Pair<OnlineSegmentStorage, SegmentInfo> pair = segmentIdToStorageSessionMap.get(arrayBuffer.getId());
        if (pair == null) {
            return null;
        }
        return pair.first;
    }

    @NonNull
    private final List<SegmentInfo> sessionSegments = new ArrayList<>();

    /**
     * Runs after each append. Every segment of this instance that is still unappended loses one
     * count and is dropped from the map and the list at zero. With a start of 50, an unappended
     * segment outlives 49 appends and goes on the 50th. The iterator's remove lets entries be
     * deleted during the loop.
     */
    private void checkExpiredSegments() {
        for (Iterator<SegmentInfo> iterator = sessionSegments.iterator(); iterator.hasNext(); ) {
            SegmentInfo segmentInfo = iterator.next();
            if (!segmentInfo.added) {
                segmentInfo.expirationCounter--;
                if (segmentInfo.expirationCounter == 0) {
                    segmentIdToStorageSessionMap.remove(segmentInfo.arrayBufferRef.getId());
                    iterator.remove();
                }
            }
        }
    }

    private SegmentInfo findInfo(ArrayBufferRef reference) {
        return findInfoFromId(reference.getId());
    }

    private SegmentInfo findInfoFromId(String id) {
        Pair<OnlineSegmentStorage, SegmentInfo> sessionInfoPair = segmentIdToStorageSessionMap.get(id);
        return sessionInfoPair == null ? null : sessionInfoPair.second;
    }

    /**
     * Buffers writes in memory and publishes them into the SegmentInfo only when closed.
     */
    private class InMemorySegmentOutputStream extends ByteArrayOutputStream {
        private SegmentInfo info;

        private InMemorySegmentOutputStream(SegmentInfo info) {
            this.info = info;
        }

        @Override
        public void close() throws IOException {
            super.close();
            byte[] data = toByteArray();
            // An empty write leaves the previous data as it was, so a fresh segment stays without
            // bytes and keeps answering NOT_FOUND.
            if (data == null || data.length == 0) {
                return;
            }
            info.data = data;
        }
    }

    /**
     * Per-segment state. data stays null until a stream closes with bytes, expirationCounter
     * counts appends down, and added stops expiry once set.
     */
    protected class SegmentInfo {

        private byte[] data;
        @NonNull
        private final ArrayBufferRef arrayBufferRef;
        private int expirationCounter;
        private boolean added;

        public int getByteLength() {
            if (data == null) {
                // With no bytes in memory, the length comes from the reference's file, narrowed
                // from long to int.
                return (int) arrayBufferRef.getFile().length();
            }
            return data.length;
        }

        private SegmentInfo(@NonNull ArrayBufferRef arrayBufferRef) {
            this.data = null;
            this.arrayBufferRef = arrayBufferRef;
            expirationCounter = MAXIMAL_APPEND_REQUESTS;
            added = false;
        }
    }

    public void addOnlineArrayBufferRef(ArrayBufferRef arrayBufferRef) {
        // New segments start without data, unappended, and with a full expiration counter.
        SegmentInfo newGuy = new SegmentInfo(arrayBufferRef);
        segmentIdToStorageSessionMap.put(arrayBufferRef.getId(), new Pair<>(this, newGuy));
        sessionSegments.add(newGuy);
    }

    public void destroy() {
        // Iterates over a copy because onSegmentDiscarded removes entries from sessionSegments
        // during the loop.
        for (SegmentInfo segmentInfo : new ArrayList<>(sessionSegments)) {
            onSegmentDiscarded(segmentInfo.arrayBufferRef);
        }
    }

    @NonNull
    @Override
    protected synchronized InputStream getInputStream(@NonNull ArrayBufferRef arrayBuffer) throws IOException {
        SegmentInfo info = findInfo(arrayBuffer);
        // Unknown references and segments not yet written both raise IOException rather than
        // yielding an empty stream.
        if (info != null && info.data != null) {
            return new ByteArrayInputStream(info.data);
        }
        throw new IOException("No data found for given reference: " + arrayBuffer.getId());
    }

    @Override
    public synchronized OutputStream getOutputStream(ArrayBufferRef arrayBuffer) {
        // The lookup goes through the shared map. It returns null for unregistered references and
        // otherwise writes into whichever SegmentInfo the map holds for that id.
        SegmentInfo info = findInfo(arrayBuffer);
        if (info == null) {
            return null;
        }
        return new InMemorySegmentOutputStream(info);
    }

    @Override
    public int getSegmentLength(ArrayBufferRef arrayBuffer) {
        SegmentInfo info = findInfo(arrayBuffer);
        // Unknown references report 0; known ones report their bytes or their file length.
        if (info == null) {
            return 0;
        }
        return info.getByteLength();
    }

    @Override
    protected synchronized void onSegmentAppendToTrack(ArrayBufferRef arrayBuffer) {
        SegmentInfo info = findInfo(arrayBuffer);
        if (info != null) {
            // Marking the segment added exempts it from expiry before the remaining segments are
            // aged.
            info.added = true;
        }
        checkExpiredSegments();
    }

    @Override
    public synchronized void onSegmentDiscarded(ArrayBufferRef arrayBuffer) {
        String id = arrayBuffer.getId();
        SegmentInfo info = findInfoFromId(id);
        // Unknown ids change nothing; known ones leave both the list and the shared map.
        if (info != null) {
            sessionSegments.remove(info);
            segmentIdToStorageSessionMap.remove(id);
        }
    }

    @Override
    public void onSegmentRemovedFromTrack(ArrayBufferRef arrayBuffer) {
        // Also delete segment data when segment is removed from track.
        onSegmentDiscarded(arrayBuffer);
    }
}
