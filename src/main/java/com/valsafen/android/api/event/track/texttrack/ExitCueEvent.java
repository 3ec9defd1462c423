/*
 * A track event naming the one cue that stopped being active; no track is exposed.
 */
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

/**
 * Fired when a cue of a text track stops being active.
 */
public interface ExitCueEvent extends TrackEvent<ExitCueEvent> {
    TextTrackCue getCue();
}
