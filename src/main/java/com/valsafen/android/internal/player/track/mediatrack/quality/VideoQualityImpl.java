/*
 * Value object for one video quality, adding height, width and frame rate to the fields kept in
 * QualityImpl and exposing them through the VideoQuality interface.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality;

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

public class VideoQualityImpl extends QualityImpl implements VideoQuality {

    private int height;
    private int width;
    /**
     * NaN when the source JSON had no usable frameRate.
     */
    private double frameRate;

    /**
     * Height comes before width in the parameter list, so callers must pass them in that order;
     * swapping them compiles because both are int.
     */
    VideoQualityImpl(final long bandwidth, final String codecs, final int id, final String name, final int height, final int width, final double frameRate) {
        super(bandwidth, codecs, id, name);
        this.height = height;
        this.width = width;
        this.frameRate = frameRate;
    }

    @Override
    public double getFrameRate() {
        return this.frameRate;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    /**
     * Prints the video dimensions and frame rate first, then the inherited fields read through
     * their getters.
     */
    @Override
    public String toString() {
        return "VideoQualityImpl{" +
            "height=" + height +
            ", width=" + width +
            ", frameRate=" + frameRate +
            ", bandwidth=" + getBandwidth() +
            ", codecs='" + getCodecs() +
            ", id=" + getId() +
            ", name='" + getName() +
            '}';
    }
}
