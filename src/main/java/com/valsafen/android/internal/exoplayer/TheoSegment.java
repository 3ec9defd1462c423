package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import com.valsafen.android.internal.exoplayer.util.TimeRange;
import com.valsafen.android.internal.util.ArrayBufferRef;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Represents a single media segment: a reference to its data, its time range, its format and a
 * reference to its initialization data.
 */
public class TheoSegment
{
    private final ArrayBufferRef dataRef;
    private final TimeRange timeRange;
    private final Format format;
    /**
     * Offset in microseconds, returned by getSampleOffsetUs().
     */
    private final long sampleOffsetUs;
    private final ArrayBufferRef initializerRef;

    /**
     * The only mutable state. It can only change from false to true after construction, through
     * tagEndOfStream().
     */
    private boolean endOfStream;

    TheoSegment(ArrayBufferRef dataRef, TimeRange timeRange, Format format,
                ArrayBufferRef initializerRef, long sampleOffsetUs, boolean endOfStream)
    {
        this.dataRef = dataRef;
        this.timeRange = timeRange;
        this.format = format;
        this.initializerRef = initializerRef;
        this.sampleOffsetUs = sampleOffsetUs;
        this.endOfStream = endOfStream;
    }

    /**
     * Returns the spec's URI as is, with no parsing or decoding.
     */
    public static Uri getSegmentUriFromDataSpec(DataSpec dataSpec)
    {
        return dataSpec.uri;
    }

    ArrayBufferRef getDataRef()
    {
        return dataRef;
    }

    public Format getFormat()
    {
        return format;
    }

    /**
     * Parses the reference string itself, so initializerRef must be non-null.
     */
    Uri getInitializerUri()
    {
        return Uri.parse(initializerRef.getReference());
    }

    /**
     * Gets the time offset to the media, in microseconds.
     *
     * @return The time offset to the media, in microseconds.
     */
    long getSampleOffsetUs()
    {
        return sampleOffsetUs;
    }

    TimeRange getTimeRange()
    {
        return timeRange;
    }

    public boolean isEndOfStream()
    {
        return endOfStream;
    }

    void tagEndOfStream()
    {
        this.endOfStream = true;
    }

    DataSpec toInitializerDataSpec()
    {
        return new DataSpec(initializerRef.getUri());
    }

    /**
     * A DataSpec built from a URI alone starts at position 0 with unbounded length.
     */
    DataSpec toMediaDataSpec()
    {
        return new DataSpec(dataRef.getUri());
    }

}
