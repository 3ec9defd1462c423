/*
 * A cue-added event that exposes both the added cue and the track it was added to.
 */
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

/**
 * Fired when a cue is added to a text track.
 */
public interface AddCueEvent extends TrackEvent<AddCueEvent> {
    TextTrackCue getCue();

    TextTrack getTrack();
}
