/*
 * Builds video active-quality-changed events along two paths, and both end in the private
 * constructor. FACTORY turns a JSON event payload into an event. That event carries the timestamp
 * read from the payload and the quality that getMatchingQuality resolves against the dispatching
 * track. create wraps a quality already held on the Java side and stamps it with the current time.
 * Both paths hand type, timestamp and quality to the shared quality-changed base class.
 */
package com.valsafen.android.internal.event.track.mediatrack.video;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.mediatrack.audio.QualityChangedEventImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;

import org.json.JSONObject;

public class ActiveQualityChangedEventImpl extends QualityChangedEventImpl<VideoQuality, ActiveQualityChangedEvent> implements ActiveQualityChangedEvent {

    public static final EventFactory<ActiveQualityChangedEvent, MediaTrackImpl<VideoQuality>> FACTORY = new EventFactory<ActiveQualityChangedEvent, MediaTrackImpl<VideoQuality>>() {
        @Override
        public ActiveQualityChangedEvent createEvent(JavaScript js, EventTypeImpl<ActiveQualityChangedEvent, MediaTrackImpl<VideoQuality>> type, JSONObject json, MediaTrackImpl<VideoQuality> dispatcher) {
            // The inherited lookup is not typed as VideoQuality, so its result is cast to
            // VideoQuality to fit the constructor.
            return new ActiveQualityChangedEventImpl(type, DateUtil.extractEventDate(json), (VideoQuality) getMatchingQuality(json, dispatcher));
        }
    };

    public static ActiveQualityChangedEventImpl create(VideoQuality quality) {
        // The type is fixed to the active-quality constant, and the time is taken at the call
        // rather than read from a payload.
        return new ActiveQualityChangedEventImpl(VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT, new Date(), quality);
    }

    private ActiveQualityChangedEventImpl(EventType<ActiveQualityChangedEvent> type, Date timestamp, VideoQuality quality) {
        super(type, timestamp, quality);
    }

    @Override
    public String toString() {
        return "video.ActiveQualityChangedEvent{" +
                "quality=" + String.valueOf(quality) +
                super.toString() +
                " }";
    }
}
