/*
 * Builds the event raised when playback leaves a cue; it carries only the cue. FACTORY rebuilds
 * that cue from the JSON payload, using the track's dispatcher and type, and takes the timestamp
 * from the payload. The track itself is not retained. create wraps a cue already in hand with the
 * EXITCUE type and the current time. Both ways go through the single private constructor.
 */
package com.valsafen.android.internal.event.track.texttrack;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.ExitCueEvent;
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

public class ExitCueEventImpl extends TrackEventImpl<ExitCueEvent> implements ExitCueEvent {

    /**
     * Qualified name of the JavaScript processor function associated with exit-cue events, under
     * valsafenEventProcessors.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_ExitCueEvent_processor";

    public static final EventFactory<ExitCueEvent, TextTrackImpl> FACTORY = new EventFactory<ExitCueEvent, TextTrackImpl>() {
        @Override
        public ExitCueEvent createEvent(JavaScript js, EventTypeImpl<ExitCueEvent, TextTrackImpl> type, JSONObject json, TextTrackImpl track) {
            // The cue is reconstructed from the payload's JavaScript cue reference and "cue"
            // lite-data object. The track's type determines which kind of cue the factory
            // produces, and its dispatcher ties the cue to the same player.
            TextTrackCueImpl cueImpl = TextTrackCueFactory.createTextTrackCue(track.getPlayerEventDispatcher(),
                    EventProcessorUtils.extractJsCueObjectRef(json),
                    EventProcessorUtils.extractJSONObjectFromLiteData(json, "cue"),
                    track.getType()
            );

            // The payload date becomes the event time, so the event reflects the time reported in
            // the payload rather than the time of this Java call.
            return new ExitCueEventImpl(
                    type,
                    DateUtil.extractEventDate(json),
                    cueImpl
            );
        }
    };

    /**
     * This always uses EXITCUE and new Date(), and takes the cue as given, without rebuilding it.
     */
    public static ExitCueEventImpl create(TextTrackCue cue) {
        return new ExitCueEventImpl(
                TextTrackEventTypes.EXITCUE,
                new Date(),
                cue
        );
    }

    private TextTrackCue cue;

    private ExitCueEventImpl(EventType<ExitCueEvent> type, Date timeStamp, TextTrackCue cue) {
        super(type, timeStamp);

        this.cue = cue;
    }

    @Override
    @NonNull
    public String toString() {
        // The closing text here is "} ", with the base class string placed directly after the cue.
        return "texttrack.ExitCueEvent{" +
                "cue=" + cue +
                super.toString() + "} ";
    }

    @Override
    public TextTrackCue getCue() {
        return cue;
    }
}
