/*
 * Data common to every track quality: id, name, bandwidth and codecs string.
 */
package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * A quality (representation) of a media track.
 */
public interface Quality {
    long getBandwidth();

    String getCodecs();

    int getId();

    String getName();
}
