/*
 * Immutable-by-use value object for one audio quality: the shared fields live in QualityImpl and
 * this class adds only the sampling rate, exposed through the AudioQuality interface.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

public class AudioQualityImpl extends QualityImpl implements AudioQuality {

    private long audioSamplingRate;

    /**
     * Package-private, so instances come from code in this package such as AudioQualityFactory.
     */
    AudioQualityImpl(final long bandwidth, final String codecs, final int id, final String name, final long audioSamplingRate) {
        super(bandwidth, codecs, id, name);
        this.audioSamplingRate = audioSamplingRate;
    }

    @Override
    public long getAudioSamplingRate() {
        return this.audioSamplingRate;
    }

    /**
     * Combines the sampling rate with the inherited fields read through their getters.
     */
    @Override
    public String toString() {
        return "AudioQualityImpl{" +
                "audioSamplingRate=" + this.audioSamplingRate +
                ", bandwidth=" + getBandwidth() +
                ", codecs='" + getCodecs() +
                ", id=" + getId() +
                ", name='" + getName() +
                '}';
    }
}
