/*
 * Builds the event raised when the set of active cues on a text track changes; it carries only the
 * track. FACTORY creates it from a JSON payload, using the payload's date and the type supplied by
 * the caller. create builds it locally with the fixed CUECHANGE type and the current time. The
 * track is exposed through getTextTrack, a different getter name from the other track events.
 */
package com.valsafen.android.internal.event.track.texttrack;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.CueChangeEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.TrackEventImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class CueChangeEventImpl extends TrackEventImpl<CueChangeEvent> implements CueChangeEvent {

    /**
     * Qualified name of the JavaScript processor function associated with cue-change events, under
     * valsafenEventProcessors.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_CueChangeEvent_processor";

    public static final EventFactory<CueChangeEvent, TextTrackImpl> FACTORY = new EventFactory<CueChangeEvent, TextTrackImpl>() {
        @Override
        public CueChangeEvent createEvent(JavaScript js, EventTypeImpl<CueChangeEvent, TextTrackImpl> type, JSONObject json, TextTrackImpl track) {
            // No cue is rebuilt here: the event only records which track changed, and the time is
            // taken from the payload through DateUtil.
            return new CueChangeEventImpl(
                    type,
                    DateUtil.extractEventDate(json),
                    track
            );
        }
    };

    /**
     * The event is stamped at call time with new Date() and always has the CUECHANGE type.
     */
    public static CueChangeEventImpl create(TextTrack track) {
        return new CueChangeEventImpl(
                TextTrackEventTypes.CUECHANGE,
                new Date(),
                track
        );
    }

    private final TextTrack track;

    private CueChangeEventImpl(EventType<CueChangeEvent> type, Date timeStamp, TextTrack track) {
        super(type, timeStamp);

        this.track = track;
    }

    @Override
    @NonNull
    public String toString() {
        // Output takes the form texttrack.CueChangeEvent{track=<track>, followed directly by the
        // base class string, then " }".
        return "texttrack.CueChangeEvent{" +
                "track=" + track +
                super.toString() + " }";
    }

    @Override
    public TextTrack getTextTrack() {
        return track;
    }
}
