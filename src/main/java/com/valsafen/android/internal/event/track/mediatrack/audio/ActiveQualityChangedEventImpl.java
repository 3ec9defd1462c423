/*
 * Reports that a different audio quality became active on a track. FACTORY reads the payload's
 * "quality" id, resolves it against the track through the inherited getMatchingQuality, and dates
 * the event from the payload. create builds the same event directly from Java, using the
 * ACTIVEQUALITYCHANGEDEVENT type and the current time. Both paths use the private constructor,
 * which hands the single quality to QualityChangedEventImpl.
 */
package com.valsafen.android.internal.event.track.mediatrack.audio;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

/**
 * Implementation of {@link ActiveQualityChangedEvent}
 */
public class ActiveQualityChangedEventImpl extends QualityChangedEventImpl<AudioQuality, ActiveQualityChangedEvent> implements ActiveQualityChangedEvent {
    /**
     * The event type comes from the dispatcher's eventType argument. create, by contrast, always
     * uses the fixed AudioTrackEventTypes constant.
     */
    public static final EventFactory<ActiveQualityChangedEvent, MediaTrackImpl<AudioQuality>> FACTORY = new EventFactory<ActiveQualityChangedEvent, MediaTrackImpl<AudioQuality>>() {
        @Override
        public ActiveQualityChangedEventImpl createEvent(JavaScript javaScript, EventTypeImpl<ActiveQualityChangedEvent, MediaTrackImpl<AudioQuality>> eventType,
                JSONObject jsonObject, MediaTrackImpl<AudioQuality> track) {

            AudioQuality activeQuality = getMatchingQuality(jsonObject, track);
            return new ActiveQualityChangedEventImpl(eventType, DateUtil.extractEventDate(jsonObject), activeQuality);
        }
    };

    /**
     * Private, so instances come only from FACTORY or create.
     */
    private ActiveQualityChangedEventImpl(EventType<ActiveQualityChangedEvent> type, Date timestamp, AudioQuality activeQuality) {
        super(type, timestamp, activeQuality);
    }

    public static ActiveQualityChangedEventImpl create(AudioQuality newActiveQuality) {
        // The timestamp is the moment of the call, not a date taken from a payload.
        return new ActiveQualityChangedEventImpl(AudioTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT, new Date(), newActiveQuality);
    }

    @Override
    public String toString() {
        // The quality is followed directly by the superclass string, with no separator between
        // them.
        return "audio.ActiveQualityChangedEvent{" +
                "quality=" + getQuality() +
                super.toString() + " }";
    }
}
