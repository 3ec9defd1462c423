/*
 * Reports a new set of target audio qualities for a track. FACTORY converts the payload's
 * "qualities" array into AudioQuality objects through the inherited getMatchingQualities and dates
 * the event from the payload. create takes a ready-made list, uses the TARGETQUALITYCHANGEDEVENT
 * type and stamps the current time. Both paths end in AbstractTargetQualityChangedEventImpl, which
 * stores the list and exposes its first entry through getQuality.
 */
package com.valsafen.android.internal.event.track.mediatrack.audio;

import android.text.TextUtils;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.TargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.track.mediatrack.AbstractTargetQualityChangedEventImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Implementation of {@link TargetQualityChangedEvent}
 */
public class TargetQualityChangedEventImpl extends AbstractTargetQualityChangedEventImpl<AudioQuality>
        implements TargetQualityChangedEvent {
    /**
     * The factory is typed on AbstractTargetQualityChangedEvent<AudioQuality> because that is the
     * event type the superclass constructor accepts. The returned object still implements
     * TargetQualityChangedEvent.
     */
    public static final EventFactory<AbstractTargetQualityChangedEvent<AudioQuality>, MediaTrackImpl<AudioQuality>> FACTORY = new EventFactory<AbstractTargetQualityChangedEvent<AudioQuality>, MediaTrackImpl<AudioQuality>>() {
        @Override
        public TargetQualityChangedEvent createEvent(JavaScript javaScript, EventTypeImpl<AbstractTargetQualityChangedEvent<AudioQuality>, MediaTrackImpl<AudioQuality>> eventType,
                JSONObject jsonObject, MediaTrackImpl<AudioQuality> track) {

            List<AudioQuality> targetQualities = AbstractTargetQualityChangedEventImpl.getMatchingQualities(jsonObject, track);
            return new TargetQualityChangedEventImpl(eventType, DateUtil.extractEventDate(jsonObject), targetQualities);
        }
    };

    private TargetQualityChangedEventImpl(EventType<AbstractTargetQualityChangedEvent<AudioQuality>> type, Date timestamp, List<AudioQuality> targetQualities) {
        super(type, timestamp, targetQualities);
    }

    /**
     * The given list is stored as the same object, so later changes to it also show up in the
     * event's qualities.
     */
    public static TargetQualityChangedEventImpl create(List<AudioQuality> newTargetQualities) {
        return new TargetQualityChangedEventImpl(AudioTrackEventTypes.TARGETQUALITYCHANGEDEVENT, new Date(), newTargetQualities);
    }

    @Override
    public String toString() {
        // TextUtils.join separates the qualities' toString values with commas. For example, two
        // qualities print as "qualities=x,y" and an empty list prints as "qualities=".
        return "audio.TargetQualityChangedEvent{" +
                "qualities=" + TextUtils.join(",", qualities) +
                super.toString() + " }";
    }
}
