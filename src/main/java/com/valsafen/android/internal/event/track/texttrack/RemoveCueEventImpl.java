/*
 * Builds the event raised when a cue is removed from a text track, and carries both the track and
 * the removed cue. FACTORY rebuilds the cue from the JSON payload with TextTrackCueFactory, using
 * the track's dispatcher and type, and reads the timestamp from the payload. create wraps a track
 * and cue already in hand with the REMOVECUE type and the current time. The construction matches
 * AddCueEventImpl; only the event type differs.
 */
package com.valsafen.android.internal.event.track.texttrack;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.TrackEventImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueFactory;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class RemoveCueEventImpl extends TrackEventImpl<RemoveCueEvent> implements RemoveCueEvent {

    /**
     * Qualified name of the JavaScript processor function associated with remove-cue events, under
     * valsafenEventProcessors.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_RemoveCueEvent_processor";

    public static final EventFactory<RemoveCueEvent, TextTrackImpl> FACTORY = new EventFactory<RemoveCueEvent, TextTrackImpl>() {
        @Override
        public RemoveCueEvent createEvent(JavaScript js, EventTypeImpl<RemoveCueEvent, TextTrackImpl> type, JSONObject json, TextTrackImpl track) {
            // Three payload and track inputs feed the cue: the JavaScript cue reference, the "cue"
            // object from the lite data, and the track type. The track's player event dispatcher
            // is passed too, so the cue is tied to the same player as the track it was removed
            // from.
            TextTrackCueImpl cueImpl = TextTrackCueFactory.createTextTrackCue(track.getPlayerEventDispatcher(),
                    EventProcessorUtils.extractJsCueObjectRef(json),
                    EventProcessorUtils.extractJSONObjectFromLiteData(json, "cue"),
                    track.getType()
            );

            // Here, unlike in the enter and exit events, the track is kept alongside the cue, so
            // listeners can tell which track lost it.
            return new RemoveCueEventImpl(
                    type,
                    DateUtil.extractEventDate(json),
                    track,
                    cueImpl
            );
        }
    };

    /**
     * The event is stamped with new Date() at call time and always has the REMOVECUE type.
     */
    public static RemoveCueEventImpl create(TextTrack track, TextTrackCue cue) {
        return new RemoveCueEventImpl(
                TextTrackEventTypes.REMOVECUE,
                new Date(),
                track,
                cue
        );
    }

    private final TextTrack track;

    /**
     * Set once in the constructor and returned unchanged by getCue.
     */
    private TextTrackCue cue;

    private RemoveCueEventImpl(EventType<RemoveCueEvent> type, Date timeStamp, TextTrack track, TextTrackCue cue) {
        super(type, timeStamp);

        this.track = track;
        this.cue = cue;
    }

    @Override
    @NonNull
    public String toString() {
        // The output holds the track and then the base class string with no separator between
        // them, closing with " }".
        return "texttrack.RemoveCueEvent{" +
                "track=" + track +
                super.toString() + " }";
    }

    @Override
    public TextTrackCue getCue() {
        return cue;
    }

    @Override
    public TextTrack getTrack() {
        return track;
    }
}
