/*
 * Lets JavaScript feed one track of a TheoMediaSource. Media segments, initialization data,
 * removals and quality switches go to a TrackWrapper, with byte data referenced through
 * ArrayBufferRef JSON and times given in microseconds. Appending a segment and ending the stream
 * call theoMediaSource.update so the media source picks up the changed track; appendInitializer,
 * remove and reset do not. The ended flag is kept here: endOfStream sets it and reset clears it.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.valsafen.android.internal.exoplayer.AudioFormatDTO;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.TrackWrapper;
import com.valsafen.android.internal.exoplayer.VideoFormatDTO;
import com.valsafen.android.internal.exoplayer.util.TimeRange;
import com.valsafen.android.internal.util.ArrayBufferRef;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

public class ExoSourceBuffer {

    private static final String TAG = "ExoSourceBuffer";
    private final TrackWrapper trackWrapper;
    private final TheoMediaSource theoMediaSource;
    /**
     * True from endOfStream until the next reset; isEnded reports it.
     */
    private boolean ended;

    ExoSourceBuffer(TrackWrapper trackWrapper, TheoMediaSource theoMediaSource) {
        this.trackWrapper = trackWrapper;
        this.theoMediaSource = theoMediaSource;
        ended = false;
    }

    /**
     * setActiveFormat treats any non-video track as audio.
     */
    private boolean isVideoBuffer() {
        return trackWrapper.getTrackType() == C.TRACK_TYPE_VIDEO;
    }

    @JavascriptInterface
    public void append(String arrayBufferJson, long startInUs, long endInUs, boolean keyframe) {
        try {
            ArrayBufferRef arrayBufferRef = ArrayBufferRef.fromJson(arrayBufferJson);
            // For example, startInUs 2000000 and endInUs 4000000 describe a segment covering 2 s
            // to 4 s.
            TimeRange bufferTimeRange = TimeRange.fromMicroSeconds(startInUs, endInUs);
            trackWrapper.append(arrayBufferRef, bufferTimeRange, keyframe);
            theoMediaSource.update();
        } catch (Exception e) {
            throw e;
        }
    }

    @JavascriptInterface
    public void appendInitializer(String arrayBufferJson) {
        try {
            ArrayBufferRef arrayBufferRef = ArrayBufferRef.fromJson(arrayBufferJson);
            trackWrapper.appendInitializer(arrayBufferRef);
        } catch (Throwable e) {
            throw e;
        }
    }

    @JavascriptInterface
    public String buffered() {
        // Buffered ranges of the track wrapper, serialized to a JSON string.
        return ValsaFenSerializer.toJson(trackWrapper.getBuffered());
    }

    @JavascriptInterface
    public void endOfStream() {
        // The track wrapper is ended first, then the flag is set, then the media source is
        // updated.
        trackWrapper.endOfStream();
        ended = true;

        theoMediaSource.update();
    }

    /**
     * Called via JavaScriptInterface, obtains the sample offset from the underlying {@link TrackWrapper}.
     *
     * @return the sample offset of the underlying {@link TrackWrapper}, in microseconds.
     */
    @JavascriptInterface
    public long getTimestampOffsetInUs() {
        return trackWrapper.getSampleOffsetUs();
    }

    @JavascriptInterface
    public boolean isEnded() {
        return ended;
    }

    @JavascriptInterface
    public void remove(long startInUs, long endInUs) {
        try {
            TimeRange removalTimeRange = TimeRange.fromMicroSeconds(startInUs, endInUs);
            trackWrapper.remove(removalTimeRange);
        } catch (Exception e) {
            throw e;
        }
    }

    @JavascriptInterface
    public void reset() {
        // Clears the track data and the ended flag; the media source is not updated here.
        trackWrapper.resetData();
        ended = false;
    }

    @JavascriptInterface
    public void setActiveFormat(String format) {
        String id = trackWrapper.getTrackId();
        // The JSON is read as a VideoFormatDTO or an AudioFormatDTO, depending on track type, and
        // converted to an ExoPlayer Format tagged with this track's id. switchQuality then applies
        // that Format.
        Format exoFormat = isVideoBuffer()
                ? new Gson().fromJson(format, VideoFormatDTO.class).toExoFormat(id)
                : new Gson().fromJson(format, AudioFormatDTO.class).toExoFormat(id);
        trackWrapper.switchQuality(exoFormat);
    }

    /**
     * Called via JavaScriptInterface, sets the sample offset of the underlying {@link TrackWrapper}
     * to the negated given offset.
     *
     * @param offsetInUs the timestamp offset in microseconds
     */
    @JavascriptInterface
    public void setTimestampOffsetInUs(long offsetInUs) {
        // Example: an offset of 10000000 is stored as -10000000, and getTimestampOffsetInUs reads
        // the wrapper's value back without negating it again.
        trackWrapper.setSampleOffsetUs(-offsetInUs);
    }

    @JavascriptInterface
    public void unload() {
        trackWrapper.unload();
    }

}
