/*
 * Turns an add track event into a TextTrackImpl. It first reads the JavaScript track reference
 * from the event and asks the list for a mirror already made for that reference. Only when the
 * list has none does it read the event's "track" object and build a new mirror from its fields,
 * with defaults for any that are missing.
 */
package com.valsafen.android.internal.player.track.texttrack;

import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import org.json.JSONObject;

/**
 * Builds the native text track of an add track event, or finds the one already mirrored for the
 * same JavaScript track.
 */
public class TextTrackFactory {

    /**
     * Returns the mirror that already exists for a reference, so a repeated add event for the same
     * JavaScript track yields that same instance rather than a second one.
     */
    public static TextTrackImpl createTextTrack(
            JavaScript javaScript,
            PlayerEventDispatcher playerEventDispatcher,
            TrackListImpl<TextTrackImpl> textTracks,
            ExceptionPrintingJSONObject event) {
        final String jsTrackObjectRef = EventProcessorUtils.extractJsTrackObjectRef(event);
        final TextTrackImpl previouslyMirroredObject =
                textTracks.getPreviouslyMirroredObject(jsTrackObjectRef);
        if (previouslyMirroredObject != null) {
            return previouslyMirroredObject;
        }
        // Read only after the lookup has failed, so an event for a track that is already known
        // never needs its track JSON.
        final JSONObject track = event.getJSONObject("track");
        // A mode that is missing or not recognized gives null, and the constructor call below
        // turns that into DISABLED. Missing string fields become "" and a missing uid becomes 0,
        // which are the opt* defaults.
        final TextTrackMode mode = TextTrackMode.from(track.optString("mode"));
        return new TextTrackImpl(
                javaScript,
                jsTrackObjectRef,
                playerEventDispatcher,
                track.optString("kind"),
                track.optString("id"),
                track.optInt("uid"),
                track.optString("label"),
                track.optString("language"),
                mode != null ? mode : TextTrackMode.DISABLED,
                TextTrackType.from(track.optString("type")));
    }
}
