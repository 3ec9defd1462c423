/*
 * Builds the native cue for a cue event, using the cue reference and the cue JSON taken from the
 * event's lite data. A TextTrackCueImpl is built from them.
 */
package com.valsafen.android.internal.player.track.texttrack.cue;

import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.internal.event.PlayerEventDispatcher;

import org.json.JSONObject;

/**
 * Builds the native cue of a cue event from the cue JSON of its lite data.
 */
public class TextTrackCueFactory {

    /** The track's type is not needed to read the cue: every type gives the same cue fields. */
    public static TextTrackCueImpl createTextTrackCue(
            PlayerEventDispatcher playerEventDispatcher,
            String jsCueObjectRef,
            JSONObject cue,
            TextTrackType trackType) {
        // The track type is not passed on, so cues of every track type are built the same way.
        return new TextTrackCueImpl(playerEventDispatcher, jsCueObjectRef, cue);
    }
}
