/*
 * A text track change event that exposes only the changed text track.
 */
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;

/**
 * Fired when a text track changes.
 */
public interface ChangeEvent extends TrackEvent<ChangeEvent> {
    TextTrack getTrack();
}
