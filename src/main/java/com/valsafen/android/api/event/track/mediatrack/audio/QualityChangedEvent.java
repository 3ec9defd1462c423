/*
 * Base for quality change events that carry the new quality Q. The video active quality event
 * extends it even though it sits in the audio package.
 */
package com.valsafen.android.api.event.track.mediatrack.audio;

import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

/**
 * Fired when a quality of a media track changes.
 */
public interface QualityChangedEvent<Q extends Quality, E extends QualityChangedEvent>
        extends TrackEvent<E> {
    Q getQuality();
}
