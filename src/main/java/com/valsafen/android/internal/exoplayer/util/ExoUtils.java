/*
 * Lookup helpers for ExoPlayer track groups and TrackWrapper lists. They find a format's index in
 * a group, find the first wrapper of a track type, and build an index array that covers every
 * track of a group. A lookup that must succeed throws Error rather than returning a sentinel.
 */
package com.valsafen.android.internal.exoplayer.util;

import com.valsafen.android.internal.exoplayer.TrackWrapper;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public class ExoUtils {

    /**
     * Calls targetFormat.equals, so targetFormat must be non-null; the first matching index wins.
     */
    public static int findFormatIndexOf(TrackGroup group, Format targetFormat) {
        for(int i=0; i < group.length; i++){
            Format format = group.getFormat(i);
            if(targetFormat.equals(format)) {
                return i;
            }
        }
        throw new Error("TrackWrapper: unsupported format");
    }

    public static TrackWrapper findTrackWrapperWith(List<TrackWrapper> trackWrappers, int trackType) {
        return findTrackWrapperWith(trackWrappers, trackType, true);
    }

    /**
     * Returns the first wrapper in list order whose type matches. With no match it returns null
     * only when required is false; otherwise it throws Error.
     */
    public static TrackWrapper findTrackWrapperWith(List<TrackWrapper> trackWrappers, int trackType, boolean required) {
        for(TrackWrapper track: trackWrappers) {
            if (track.getTrackType() == trackType) {
                return track;
            }
        }
        if(required) {
            throw new Error("TrackWrappers: unsupported trackGroup");
        } else {
            return null;
        }
    }

    /**
     * A group of length 3 gives {0, 1, 2}, and an empty group gives an empty array.
     */
    public static int[] groupToTracksArray(TrackGroup group) {
        int[] trackIndices = new int[group.length];
        for(int i=0; i < trackIndices.length; i++) {
                trackIndices[i] = i;
        }
        return trackIndices;
    }
}
