/*
 * Builds the event raised when playback enters a cue; it carries only the cue, not its track.
 * FACTORY still needs the track, because the track's player event dispatcher and type go into
 * rebuilding the cue from the JSON payload; after that the track is not stored. create builds the
 * event from a cue already in hand, using the ENTERCUE type and the current time.
 */
package com.valsafen.android.internal.event.track.texttrack;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.EnterCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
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

public class EnterCueEventImpl extends TrackEventImpl<EnterCueEvent> implements EnterCueEvent {

    /**
     * Qualified name of the JavaScript processor function associated with enter-cue events, under
     * valsafenEventProcessors.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_EnterCueEvent_processor";

    public static final EventFactory<EnterCueEvent, TextTrackImpl> FACTORY = new EventFactory<EnterCueEvent, TextTrackImpl>() {
        @Override
        public EnterCueEvent createEvent(JavaScript js, EventTypeImpl<EnterCueEvent, TextTrackImpl> type, JSONObject json, TextTrackImpl track) {
            // The cue is rebuilt from the payload's JavaScript cue reference and its "cue"
            // lite-data object. The track supplies the dispatcher and the cue type, so cues
            // created for different tracks stay tied to their own track's player and kind.
            TextTrackCueImpl cueImpl = TextTrackCueFactory.createTextTrackCue(track.getPlayerEventDispatcher(),
                    EventProcessorUtils.extractJsCueObjectRef(json),
                    EventProcessorUtils.extractJSONObjectFromLiteData(json, "cue"),
                    track.getType()
            );

            // Only the rebuilt cue is kept, together with the date parsed from the payload.
            return new EnterCueEventImpl(
                    type,
                    DateUtil.extractEventDate(json),
                    cueImpl
            );
        }
    };

    /**
     * Unlike FACTORY, this takes an existing cue unchanged and stamps it with the time of this
     * call.
     */
    public static EnterCueEventImpl create(TextTrackCue cue) {
        return new EnterCueEventImpl(
                TextTrackEventTypes.ENTERCUE,
                new Date(),
                cue
        );
    }

    private TextTrackCue cue;

    private EnterCueEventImpl(EventType<EnterCueEvent> type, Date timeStamp, TextTrackCue cue) {
        super(type, timeStamp);

        this.cue = cue;
    }

    @Override
    @NonNull
    public String toString() {
        // The result reads texttrack.EnterCueEvent{cue=<cue>, followed directly by the base class
        // string, then " }".
        return "texttrack.EnterCueEvent{" +
                "cue=" + cue +
                super.toString() + " }";
    }

    @Override
    public TextTrackCue getCue() {
        return cue;
    }
}
