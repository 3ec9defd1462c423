/*
 * Quality-changed event that is generic over the quality type and carries the list of target
 * qualities; it reuses the audio QualityChangedEvent base with itself as the event type parameter.
 */
package com.valsafen.android.api.event.track.mediatrack;

import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

/**
 * Fired when the target qualities of a media track change.
 */
public interface AbstractTargetQualityChangedEvent<Q extends Quality>
        extends QualityChangedEvent<Q, AbstractTargetQualityChangedEvent<Q>> {
    QualityList<Q> getQualities();
}
