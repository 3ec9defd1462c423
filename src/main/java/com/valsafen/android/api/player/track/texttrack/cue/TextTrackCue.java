/*
 * One cue of a text track: its id, its start and end times, and its content as a JSON object. As
 * an EventDispatcher it carries TextTrackCueEvent events.
 */
package com.valsafen.android.api.player.track.texttrack.cue;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;
import org.json.JSONObject;

/**
 * A cue of a text track.
 */
public interface TextTrackCue extends EventDispatcher<TextTrackCueEvent> {
    JSONObject getContent();

    double getEndTime();

    String getId();

    double getStartTime();
}
