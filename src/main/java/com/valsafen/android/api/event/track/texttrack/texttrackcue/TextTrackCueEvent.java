/*
 * Base for cue events; they extend Event directly rather than TrackEvent, and they expose only the
 * cue.
 */
package com.valsafen.android.api.event.track.texttrack.texttrackcue;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

/**
 * An event of a text track cue.
 */
public interface TextTrackCueEvent<E extends TextTrackCueEvent<E>> extends Event<E> {
    TextTrackCue getCue();
}
