/*
 * Carries a list of target qualities for a quality-change event. Subclass factories call
 * getMatchingQualities to turn the payload's "qualities" array into the track's own quality
 * objects, matched by id. The constructor stores the list and passes its first element up as the
 * single quality that getQuality returns. getQualities wraps the stored list in a new
 * QualityListImpl on each call.
 */
package com.valsafen.android.internal.event.track.mediatrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.track.mediatrack.audio.QualityChangedEventImpl;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base-class of all target qualities events.
 */
public class AbstractTargetQualityChangedEventImpl<Q extends Quality> extends
        QualityChangedEventImpl<Q, AbstractTargetQualityChangedEvent<Q>> implements AbstractTargetQualityChangedEvent<Q> {

    /**
     * Kept in the order of the payload's "qualities" array, minus any entries that
     * getMatchingQualities skipped.
     */
    protected List<Q> qualities;

    protected AbstractTargetQualityChangedEventImpl(EventType<AbstractTargetQualityChangedEvent<Q>> type, Date timestamp, List<Q> qualities) {
        // The list must not be null, because size() is called on it. For example, [a, b] makes
        // getQuality() return a, while an empty list makes it return null.
        super(type, timestamp, qualities.size() > 0 ? qualities.get(0) : null);
        this.qualities = qualities;
    }

    protected static <Q extends Quality> List<Q> getMatchingQualities(JSONObject jsonObject, MediaTrackImpl<Q> mediaTrack) {
        ExceptionPrintingJSONObject eventObject = new ExceptionPrintingJSONObject(jsonObject);
        ExceptionPrintingJSONArray targetQualitiesArray = new ExceptionPrintingJSONArray(eventObject.getJSONArray("qualities"));

        List<Q> qualities = new ArrayList<>();
        // Each array entry is an object whose integer "id" is resolved against the track.
        for (int i = 0; i < targetQualitiesArray.length(); i ++) {
            try {
                // If reading an entry or its "id" throws a JSONException, that entry is skipped
                // and the loop goes on. A three-entry array with one unreadable id therefore gives
                // a two-element list.
                qualities.add(mediaTrack.getMatchingQuality(targetQualitiesArray.getJSONObject(i).getInt("id")));
            } catch(JSONException ignored) { }
        }
        return qualities;
    }

    /**
     * Get the new {@link QualityList}.
     * @return the new quality list.
     */
    public QualityList<Q> getQualities() {
        // Each call builds a new wrapper around the same stored list.
        return new QualityListImpl<>(this.qualities);
    }
}
