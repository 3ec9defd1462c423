/*
 * Builds the event raised when a cue is added to a text track, and carries both that track and the
 * new cue. There are two ways in. FACTORY turns a JSON payload from the JavaScript side into an
 * event: it first rebuilds the cue as a TextTrackCueImpl, then wraps it together with the
 * payload's timestamp. create builds the same event on the Java side from a track and cue already
 * in hand. Both ways end in the single private constructor, so getTrack and getCue return exactly
 * the objects it was given.
 */
package com.valsafen.android.internal.event.track.texttrack;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.AddCueEvent;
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

public class AddCueEventImpl extends TrackEventImpl<AddCueEvent> implements AddCueEvent {

    public static final EventFactory<AddCueEvent, TextTrackImpl> FACTORY = new EventFactory<AddCueEvent, TextTrackImpl>() {
        @Override
        public AddCueEvent createEvent(JavaScript js, EventTypeImpl<AddCueEvent, TextTrackImpl> type, JSONObject json, TextTrackImpl track) {
            // The cue is built from three inputs: the JavaScript cue object reference in the
            // payload, the "cue" object in the payload's lite data, and the owning track's type.
            // The track's player event dispatcher is passed as well, so the new cue is tied to the
            // same player as its track.
            TextTrackCueImpl cueImpl = TextTrackCueFactory.createTextTrackCue(track.getPlayerEventDispatcher(),
                    EventProcessorUtils.extractJsCueObjectRef(json),
                    EventProcessorUtils.extractJSONObjectFromLiteData(json, "cue"),
                    track.getType()
            );

            // The timestamp is read from the payload through DateUtil rather than taken as the
            // current time, and the event type is the one the caller supplied.
            return new AddCueEventImpl(
                    type,
                    DateUtil.extractEventDate(json),
                    track,
                    cueImpl
            );
        }
    };

    /**
     * Unlike FACTORY, this path stamps the event with new Date() at call time and always uses the
     * ADDCUE type.
     */
    public static AddCueEventImpl create(TextTrack track, TextTrackCue cue) {
        return new AddCueEventImpl(
                TextTrackEventTypes.ADDCUE,
                new Date(),
                track,
                cue
        );
    }

    private final TextTrack track;

    private TextTrackCue cue;

    private AddCueEventImpl(EventType<AddCueEvent> type, Date timeStamp, TextTrack track, TextTrackCue cue) {
        super(type, timeStamp);

        this.track = track;
        this.cue = cue;
    }

    @Override
    @NonNull
    public String toString() {
        // The result reads texttrack.AddCueEvent{track=<track>, followed directly by the base
        // class string with no separator, then " }".
        return "texttrack.AddCueEvent{" +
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
