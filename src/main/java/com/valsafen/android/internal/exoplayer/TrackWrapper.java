/*
 * Keeps one track's state between its ExoPlayer sample stream and segment storage: the group of
 * formats, an initializer segment per format index, the chosen format index and a sample time
 * offset. The wrapper registers with the track selector when built and deregisters in unload.
 * appendInitializer, append, endOfStream and remove need a sample stream set first, and both
 * appends also need a format chosen through switchQuality. Each buffer appended or removed is
 * reported to the SegmentStorage found for its reference. resetData marks the stream for reset,
 * and the next switchQuality turns that into a hard quality switch on the selector.
 */
package com.valsafen.android.internal.exoplayer;

import com.valsafen.android.internal.exoplayer.util.Assert;
import com.valsafen.android.internal.exoplayer.util.ExoUtils;
import com.valsafen.android.internal.exoplayer.util.TimeRange;
import com.valsafen.android.internal.util.ArrayBufferRef;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * TrackWrapper object wraps the sample stream, track selector and the initializer
 * segments of each format for a track.
 */
public class TrackWrapper {
    private final String trackId;
    private final int trackType;
    private final TrackGroup trackGroup;
    /**
     * Maps a format index in trackGroup to the initializer segment appended while that format was
     * active.
     */
    private final HashMap<Integer, ArrayBufferRef> initializerSegments;
    private final TheoTrackSelector trackSelector;
    /**
     * A non-null value is what isPrepared checks; it is set by setSampleStream and cleared by
     * unload after release.
     */
    private ChunkSampleStream<TheoChunkSource> sampleStream;
    private TheoTrackSelection trackSelection;
    /**
     * Microsecond offset copied into each segment when append builds it, so changing it affects
     * only later appends.
     */
    private long sampleOffsetUs = 0;
    /**
     * Stays -1 until switchQuality picks a format, and getActiveFormatIndex asserts on that value.
     */
    private int activeFormatIndex;
    /**
     * Set by resetData and consumed by the next switchQuality.
     */
    private boolean streamResetRequired;

    public TrackWrapper(String trackId, int trackType, TrackGroup trackGroup, TheoTrackSelector selector) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.trackGroup = trackGroup;
        this.trackSelector = selector;

        this.activeFormatIndex = -1;
        initializerSegments = new HashMap<>();
        streamResetRequired = false;

        // Because registration happens here, the selector knows every wrapper from creation until
        // unload removes it.
        trackSelector.addTrack(this);
    }

    private boolean isPrepared() {
        return sampleStream != null;
    }

    private Format getActiveFormat() {
        int formatIndex = getActiveFormatIndex();
        return trackGroup.getFormat(formatIndex);
    }

    private ArrayBufferRef getActiveInitializer() {
        int formatIndex = getActiveFormatIndex();
        return initializerSegments.get(formatIndex);
    }

    void setSampleStream(ChunkSampleStream<TheoChunkSource> sampleStream) {
        this.sampleStream = sampleStream;
    }

    void setTrackSelection(TheoTrackSelection trackSelection) {
        this.trackSelection = trackSelection;
    }

    public void setSampleOffsetUs(long sampleOffsetUs) {
        this.sampleOffsetUs = sampleOffsetUs;
    }

    public long getSampleOffsetUs() {
        return sampleOffsetUs;
    }

    public int getTrackType() {
        return trackType;
    }

    public String getTrackId() {
        return trackId;
    }

    TrackGroup getTrackGroup() {
        return trackGroup;
    }

    boolean hasTrackGroup(TrackGroup group) {
        return trackGroup.equals(group);
    }

    int getActiveFormatIndex() {
        // Any caller that runs before switchQuality, including append and appendInitializer, fails
        // this assertion.
        Assert.expression(activeFormatIndex != -1);
        return activeFormatIndex;
    }

    public void switchQuality(Format format) {
        // The index is found by looking the format up in this track's own group.
        activeFormatIndex = ExoUtils.findFormatIndexOf(trackGroup, format);
        // Only the first switch after resetData forces a hard switch; the flag is cleared first,
        // so later switches are ordinary until the next reset.
        if (streamResetRequired) {
            streamResetRequired = false;
            trackSelector.doHardQualitySwitch();
        }
    }

    public TheoTrackSelection getTrackSelection() {
        return trackSelection;
    }

    private void removeInitializationSegments() {
        // Each stored initializer is reported to its own storage, and then the map is emptied so
        // no format index has an initializer.
        for (ArrayBufferRef ref : initializerSegments.values()) {
            SegmentStorage storage = SegmentStorage.getSegmentStorage(ref);
            storage.onSegmentRemovedFromTrack(ref);
        }
        initializerSegments.clear();
    }

    private void removeOnlineSegmentFiles(Collection<TheoSegment> segments) {
        for (TheoSegment segment : segments) {
            ArrayBufferRef segmentRef = segment.getDataRef();
            SegmentStorage storage = SegmentStorage.getSegmentStorage(segmentRef);
            storage.onSegmentRemovedFromTrack(segmentRef);
        }
    }

    private void removeSegments() {
        if (sampleStream == null) {
            // If the sampleStream is not set, just return no-op.
            return;
        }

        // These are all the segments the chunk source still holds; they are reported removed
        // before resetData empties the source.
        List<TheoSegment> segments = sampleStream.getChunkSource().getSegments();
        removeOnlineSegmentFiles(segments);
    }

    public void appendInitializer(ArrayBufferRef ref) {
        Assert.expression(isPrepared());

        // The key is the active format index, so later appends for the same format pick this
        // initializer up in getActiveInitializer.
        initializerSegments.put(getActiveFormatIndex(), ref);
        SegmentStorage storage = SegmentStorage.getSegmentStorage(ref);
        storage.onSegmentAppendToTrack(ref);
    }

    public void append(ArrayBufferRef ref, TimeRange timeRange, boolean isChunked) {
        Assert.expression(isPrepared());

        // For example, after switchQuality chooses the format at index 2 and
        // appendInitializer(ref0) runs, this builds a segment with format 2, ref0 as its
        // initializer and the current sampleOffsetUs.
        Format format = getActiveFormat();
        ArrayBufferRef initializer = getActiveInitializer();
        TheoSegment segment = new TheoSegment(ref, timeRange, format, initializer, sampleOffsetUs, isChunked);
        sampleStream.getChunkSource().append(segment);
        // Storage is told about the buffer only after the chunk source has taken the segment.
        SegmentStorage storage = SegmentStorage.getSegmentStorage(ref);
        storage.onSegmentAppendToTrack(ref);
    }

    public void endOfStream() {
        Assert.expression(isPrepared());

        sampleStream.getChunkSource().tagEndOfStream();
    }

    public List<TimeRange> getBuffered() {
        return sampleStream.getChunkSource().getTimeLineData();
    }

    public void remove(TimeRange timeRange) {
        Assert.expression(isPrepared());

        // The chunk source returns the segments it dropped for the range, and only those are
        // reported to storage.
        Collection<TheoSegment> segments = sampleStream.getChunkSource().remove(timeRange);
        removeOnlineSegmentFiles(segments);
    }

    public void resetData() {
        // The flag is set even when no sample stream exists, so the next switchQuality still
        // forces a hard switch.
        streamResetRequired = true;

        // Segments are reported before the chunk source is reset because removeSegments reads
        // their list from that source.
        removeSegments();

        if (sampleStream != null) {
            sampleStream.getChunkSource().resetData();
        }
    }

    public void unload() {
        // Order: report and reset media segments, drop initializers, deregister from the selector,
        // then unload and release the stream.
        resetData();
        removeInitializationSegments();

        trackSelector.removeTrack(this);

        if (sampleStream != null) {
            sampleStream.getChunkSource().unload();
            sampleStream.release();
            // Nulling makes isPrepared false, so later data calls fail their assertions and a
            // second unload skips this block.
            sampleStream = null;
        }
    }
}
