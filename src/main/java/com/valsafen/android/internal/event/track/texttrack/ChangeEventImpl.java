/*
 * Builds the event raised when a text track changes; it carries only the affected track. FACTORY
 * creates it from a JSON payload, using the payload's date as the timestamp and the event type
 * supplied by the caller. create builds it on the Java side with the fixed CHANGE type and the
 * current time. No cue is involved, so the track is the only state the event holds.
 */
package com.valsafen.android.internal.event.track.texttrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.ChangeEvent;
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

public class ChangeEventImpl extends TrackEventImpl<ChangeEvent> implements ChangeEvent {

    /**
     * Qualified name of the JavaScript processor function paired with this event type, under the
     * valsafenEventProcessors object.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_ChangeEvent_processor";

    public static final EventFactory<ChangeEvent, TextTrackImpl> FACTORY = new EventFactory<ChangeEvent, TextTrackImpl>() {
        @Override
        public ChangeEvent createEvent(JavaScript js, EventTypeImpl<ChangeEvent, TextTrackImpl> type, JSONObject json, TextTrackImpl track) {
            // The timestamp comes from the payload through DateUtil, so it is independent of when
            // this Java object is created.
            return new ChangeEventImpl(
                    type,
                    DateUtil.extractEventDate(json),
                    track
            );
        }
    };

    /**
     * Always uses CHANGE and new Date(), whereas FACTORY takes both the type and the time from its
     * inputs.
     */
    public static ChangeEvent create(TextTrack track) {
        return new ChangeEventImpl(
                TextTrackEventTypes.CHANGE,
                new Date(),
                track
        );
    }

    private final TextTrack track;

    private ChangeEventImpl(EventType<ChangeEvent> type, Date timeStamp, TextTrack track) {
        super(type, timeStamp);

        this.track = track;
    }

    @Override
    public String toString() {
        // Appends the base class string directly after the track with no separator, then closes
        // with " }".
        return "texttrack.ChangeEvent{" +
                "track=" + track +
                super.toString() + " }";
    }

    @Override
    public TextTrack getTrack() {
        return track;
    }
}
