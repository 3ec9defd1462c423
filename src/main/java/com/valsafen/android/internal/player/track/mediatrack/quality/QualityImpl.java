/*
 * Holds one quality of a media track as four values fixed at construction: bandwidth, codecs, id
 * and name. Subclasses pass these values in and add nothing to how they are stored. The getters
 * hand them back unchanged, and the quality list finds qualities by the id.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

/**
 * A quality of a media track, as the player describes it.
 */
public abstract class QualityImpl implements Quality {

    /**
     * Set once by the constructor and never changed afterwards, so a quality cannot change after
     * it is built.
     */
    private final long bandwidth;
    private final String codecs;
    private final int id;
    private final String name;

    protected QualityImpl(long bandwidth, String codecs, int id, String name) {
        this.bandwidth = bandwidth;
        this.codecs = codecs;
        this.id = id;
        this.name = name;
    }

    @Override
    public long getBandwidth() {
        return bandwidth;
    }

    @Override
    public String getCodecs() {
        return codecs;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
