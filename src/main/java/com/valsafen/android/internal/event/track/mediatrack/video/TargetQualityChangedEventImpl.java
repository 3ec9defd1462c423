/*
 * Builds video target-quality-changed events, which carry a list of qualities rather than a single
 * one. FACTORY reads the event date from the JSON payload and resolves the list through
 * getMatchingQualities against the dispatching track. create takes a list already built on the
 * Java side and stamps it with the current time under the target-quality event type. Both routes
 * go through the private constructor into the shared target-quality base class.
 */
package com.valsafen.android.internal.event.track.mediatrack.video;

import android.text.TextUtils;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.TargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.mediatrack.AbstractTargetQualityChangedEventImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class TargetQualityChangedEventImpl extends AbstractTargetQualityChangedEventImpl<VideoQuality> implements TargetQualityChangedEvent {

    public static final EventFactory<AbstractTargetQualityChangedEvent<VideoQuality>, MediaTrackImpl<VideoQuality>> FACTORY = new EventFactory<AbstractTargetQualityChangedEvent<VideoQuality>, MediaTrackImpl<VideoQuality>>() {
        @Override
        public AbstractTargetQualityChangedEvent<VideoQuality> createEvent(JavaScript js, EventTypeImpl<AbstractTargetQualityChangedEvent<VideoQuality>, MediaTrackImpl<VideoQuality>> type, JSONObject json, MediaTrackImpl<VideoQuality> dispatcher) {
            // The qualities come from the inherited lookup, which is given the whole payload and
            // the dispatching track, and its result is passed to the constructor unchanged.
            return new TargetQualityChangedEventImpl(type, DateUtil.extractEventDate(json), getMatchingQualities(json, dispatcher));
        }
    };

    public static TargetQualityChangedEventImpl create(List<VideoQuality> qualities) {
        // The type is fixed to the target-quality constant, and the timestamp is the moment of the
        // call because no payload supplies one here.
        return new TargetQualityChangedEventImpl(VideoTrackEventTypes.TARGETQUALITYCHANGEDEVENT, new Date(), qualities);
    }

    private TargetQualityChangedEventImpl(EventType<AbstractTargetQualityChangedEvent<VideoQuality>> type, Date timestamp, List<VideoQuality> qualities) {
        super(type, timestamp, qualities);
    }

    @Override
    public String toString() {
        return "video.TargetQualityChangedEvent{" +
                "qualities=" + TextUtils.join(",", qualities) +
                super.toString() +
                " }";
    }
}
