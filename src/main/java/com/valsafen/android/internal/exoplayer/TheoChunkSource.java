/*
 * ExoPlayer chunk source fed by explicitly appended segments rather than by a manifest. append
 * records each segment's time range in a TimeLine and maps that range to the segment. getNextChunk
 * finds the segment at the next load position and updates the track selection's format. It then
 * emits an initialization chunk when the segment's initializer URI differs from the last loaded
 * one, and a media chunk otherwise. onChunkLoadCompleted records which initializer finished,
 * unload forgets it, and remove and resetData keep the time line and the segment map in step.
 */
package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.valsafen.android.internal.exoplayer.util.TimeLine;
import com.valsafen.android.internal.exoplayer.util.TimeRange;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.ChunkExtractorWrapper;
import com.google.android.exoplayer2.source.chunk.ChunkHolder;
import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.chunk.ContainerMediaChunk;
import com.google.android.exoplayer2.source.chunk.InitializationChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TheoChunkSource implements ChunkSource {
    /**
     * Tolerance passed to timeLine.get when finding the next segment; in microseconds, 100000 µs
     * is 0.1 s.
     */
    private static final int SEGMENT_GAP_START_TOLERANCE_IN_US = 100000;
    /**
     * Last initializer URI whose chunk completed; a segment with any other initializer first gets
     * an initialization chunk.
     */
    private Uri loadedInitializerUri;
    /**
     * Initializer URI of the initialization chunk most recently handed out, promoted to
     * loadedInitializerUri only when that chunk completes.
     */
    private Uri loadingInitializerUri;
    private final TimeLine timeLine = new TimeLine();
    /**
     * Keyed by the same TimeRange objects inserted into timeLine, so ranges returned by timeLine
     * find their segment here.
     */
    private final HashMap<TimeRange, TheoSegment> segments = new HashMap<>();
    private final ChunkExtractorWrapper extractorWrapper;
    private final TheoDataSource dataSource;
    private TheoTrackSelection trackSelection;

    private Chunk createInitializationChunk(TheoSegment segment) {
        return new InitializationChunk(
                dataSource,
                segment.toInitializerDataSpec(),
                segment.getFormat(),
                C.SELECTION_REASON_UNKNOWN,
                null,
                extractorWrapper
        );
    }

    private Chunk createMediaChunk(TheoSegment segment) {
        return new ContainerMediaChunk(
                dataSource,
                segment.toMediaDataSpec(),
                segment.getFormat(),
                C.SELECTION_REASON_UNKNOWN,
                null,
                segment.getTimeRange().getStartUsInLong(),
                segment.getTimeRange().getEndUsInLong(),
                C.INDEX_UNSET,
                1,
                segment.getSampleOffsetUs(),
                extractorWrapper);
    }


    @Override
    public void getNextChunk(MediaChunk previous, long playbackPositionUs, long loadPositionUs, ChunkHolder out) {
        TheoSegment segment;
        // Continues from the previous chunk's end time, or from the load position when nothing has
        // been loaded yet.
        long positionUs = previous != null ? previous.endTimeUs : loadPositionUs;
        TimeRange timeRange = timeLine.get(positionUs, SEGMENT_GAP_START_TOLERANCE_IN_US);
        segment = segments.get(timeRange);
        if (segment == null) {
            // With no previous chunk there is no end of stream to detect, so the holder is left
            // empty.
            if (previous == null) {
                // No segment found at the initial load position.
                return;
            }
            // There is no next segment, but check if we were at the end of the stream.
            timeRange = timeLine.get(previous.startTimeUs);
            segment = segments.get(timeRange);
            if (segment != null && segment.isEndOfStream()) {
                out.endOfStream = true;
            }
            return;
        }

        // Update the selected format at the track selection.
        trackSelection.setSelectedFormat(segment.getFormat());

        // Example: the first segment, with initializer A, finds loadedInitializerUri null and gets
        // an init chunk for A. That chunk is not a MediaChunk, so the next call sees the same
        // previous chunk and the same segment. Once A has completed, that call returns the media
        // chunk.
        if (!segment.getInitializerUri().equals(loadedInitializerUri)) {
            loadingInitializerUri = segment.getInitializerUri();
            out.chunk = createInitializationChunk(segment);
        } else {
            out.chunk = createMediaChunk(segment);
        }
    }

    /** Returns a {@link TheoDataSource}. */
    public TheoDataSource getDataSource() {
        return dataSource;
    }

    @Override
    public int getPreferredQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        // Keeps every queued chunk, never asking for any to be discarded.
        return queue.size();
    }

    @Override
    public void maybeThrowError() throws IOException {
        // Nothing to do.
    }

    @Override
    public void onChunkLoadCompleted(Chunk chunk) {
        Uri loadedUri = chunk.dataSpec.uri;
        // Only the completion of the initializer being loaded updates the loaded URI; other chunk
        // completions leave it unchanged.
        if (loadedUri.equals(loadingInitializerUri)) {
            loadedInitializerUri = loadedUri;
            loadingInitializerUri = null;
        }
    }

    @Override
    public boolean onChunkLoadError(Chunk chunk, boolean cancelable, Exception e) {
        // Returning false reports every load error as not handled here.
        return false;
    }

    /**
     * @return all stored segments
     */
    public Collection<TheoSegment> getSegments() {
        // A view of the map's values, so later appends and removals show through it.
        return segments.values();
    }

    void resetData() {
        this.timeLine.clear();
        this.segments.clear();
    }

    public void append(TheoSegment segment) {
        TimeRange timeRange = segment.getTimeRange();
        timeLine.insert(timeRange);
        segments.put(timeRange, segment);
    }

    @NonNull
    public List<TheoSegment> remove(TimeRange timeRange) {
        // Each time-line entry to drop is removed from the time line, and its segment from the
        // map. Segments are returned in ascending key order, with null in the list if a range has
        // no segment.
        TreeMap<Long, TimeRange> timeLineData = timeLine.getRemovableRange(timeRange);
        List<TheoSegment> theoSegments = new ArrayList<TheoSegment>();
        for (Map.Entry<Long, TimeRange> entry : timeLineData.entrySet()) {
            TimeRange keyTimeRange = timeLine.remove(entry.getKey());
            TheoSegment theoChunkInfo = segments.remove(keyTimeRange);
            theoSegments.add(theoChunkInfo);
        }
        return theoSegments;
    }

    ArrayList<TimeRange> getTimeLineData() {
        return timeLine.getTimeRangesList();
    }

    void tagEndOfStream() {
        TimeRange lastTimeRange = timeLine.getLastTimeRange();
        // Needs at least one appended segment, because the lookup result is used without a null
        // check. The tag is what lets getNextChunk report end of stream.
        TheoSegment theoSegment = segments.get(lastTimeRange);
        theoSegment.tagEndOfStream();
    }

    /**
     * Private; Factory gives each instance its own data source and extractor wrapper.
     */
    private TheoChunkSource(TheoDataSource dataSource, ChunkExtractorWrapper extractorWrapper) {
        this.dataSource = dataSource;
        this.extractorWrapper = extractorWrapper;
    }

    /**
     * Forgets the loaded initializer, so that it is loaded again for the next segment.
     */
    public void unload() {
        // The next getNextChunk then issues an initialization chunk before any media chunk.
        loadedInitializerUri = null;
    }

    void setTrackSelection(TheoTrackSelection trackSelection) {
        this.trackSelection = trackSelection;
    }

    /** Factory for {@link TheoChunkSource}. */
    public static final class Factory {
        private final TheoDataSource.Factory dataSourceFactory;

        public Factory(TheoDataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        TheoChunkSource createTheoChunkSource(int trackType, Format format) {
            FragmentedMp4Extractor fragmentedMp4Extractor = new FragmentedMp4Extractor();
            // A new fragmented MP4 extractor per chunk source keeps extractor state separate
            // between tracks.
            ChunkExtractorWrapper extractorWrapper = new ChunkExtractorWrapper(fragmentedMp4Extractor, trackType, format);
            TheoDataSource dataSource = dataSourceFactory.createDataSource();
            return new TheoChunkSource(dataSource, extractorWrapper);
        }
    }
}
