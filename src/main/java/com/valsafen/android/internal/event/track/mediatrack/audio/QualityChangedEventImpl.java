/*
 * Holds the single quality that an audio track quality event refers to. Subclasses pass that
 * quality to the constructor. Factories can find it with getMatchingQuality, which reads the
 * nested "quality" object from the payload, takes its integer "id", and asks the media track for
 * its matching quality object.
 */
package com.valsafen.android.internal.event.track.mediatrack.audio;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.internal.event.track.TrackEventImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.Date;

import org.json.JSONObject;

/**
 * Base-class of all quality events.
 */
public abstract class QualityChangedEventImpl<Q extends Quality, E extends  QualityChangedEvent>
        extends TrackEventImpl<E> implements QualityChangedEvent<Q, E> {

    /**
     * Null when a target-quality subclass is built from an empty list.
     */
    protected final Q quality;

    protected QualityChangedEventImpl(EventType<E> type, Date timestamp, Q quality) {
        super(type, timestamp);
        this.quality = quality;
    }

    /**
     * Expects a payload shaped like {"quality": {"id": n}}. Resolving n to a quality object is
     * left to the track's getMatchingQuality.
     */
    protected static <Q extends Quality> Q getMatchingQuality(JSONObject jsonObject, MediaTrackImpl<Q> mediaTrack) {
        ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(jsonObject);
        ExceptionPrintingJSONObject eventQualityObject = new ExceptionPrintingJSONObject(eventObject.getJSONObject("quality"));

        return mediaTrack.getMatchingQuality(eventQualityObject.getInt("id"));
    }

    @Override
    public Q getQuality() {
        return quality;
    }
}
