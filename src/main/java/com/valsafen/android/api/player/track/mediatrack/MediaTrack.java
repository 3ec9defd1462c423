/*
 * Describes one audio or video track and its qualities: the quality it plays now (active), the
 * quality or qualities the caller asks for (target), and whether the track is enabled. The type
 * parameter binds every getter and setter to one quality kind. setTargetQualities takes either a
 * plain List or a QualityList.
 */
package com.valsafen.android.api.player.track.mediatrack;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import java.util.List;

/**
 * An audio or video track, with its qualities.
 */
public interface MediaTrack<Q extends Quality> extends Track, EventDispatcher<TrackEvent> {
    Q getActiveQuality();

    QualityList<Q> getQualities();

    QualityList<Q> getTargetQualities();

    Q getTargetQuality();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setTargetQualities(List<Q> targetQualities);

    void setTargetQualities(QualityList<Q> targetQualities);

    void setTargetQuality(Q targetQuality);
}
