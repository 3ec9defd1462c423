/*
 * Builds AudioQuality objects from JSON. A single quality object or an array of them becomes a
 * QualityListImpl, and each object becomes one AudioQualityImpl through createQuality, which the
 * other two methods delegate to.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioQualityFactory {

    /**
     * A non-null single quality wins and yields a one-element list even if an array is also given;
     * null for both returns null, while an empty array returns an empty list. Array entries that
     * are not JSON objects make getJSONObject throw and are skipped, so [obj, "x", obj] yields two
     * qualities.
     */
    public static QualityListImpl<AudioQuality> createOptionalQualities(JSONObject quality, JSONArray qualities) {
        if (quality != null) {
            return new QualityListImpl<>(Collections.singletonList(createQuality(quality)));
        } else if (qualities != null) {
            List<AudioQuality> parsedQualities = new ArrayList<>();
            for (int i = 0; i < qualities.length(); i++) {
                try {
                    JSONObject qualityObject = qualities.getJSONObject(i);
                    parsedQualities.add(createQuality(qualityObject));
                } catch (JSONException e) {
                    // Ignore
                }
            }
            return new QualityListImpl<>(parsedQualities);
        }
        return null;
    }

    /**
     * Null in gives null out instead of a quality built from nothing.
     */
    public static AudioQuality createOptionalQuality(JSONObject quality) {
        if (quality == null) {
            return null;
        }
        return createQuality(quality);
    }

    /**
     * Only "id" is read through the wrapper; the other fields use org.json opt methods, so a
     * missing bandwidth or sampling rate becomes 0 and missing codecs or name become an empty
     * string.
     */
    public static AudioQuality createQuality(JSONObject qualityObject) {
        ExceptionPrintingJSONObject exceptionHandlingObject = new ExceptionPrintingJSONObject(qualityObject);
        return new AudioQualityImpl(
                qualityObject.optLong("bandwidth"),
                qualityObject.optString("codecs"),
                exceptionHandlingObject.getInt("id"),
                qualityObject.optString("name"),
                qualityObject.optLong("audioSamplingRate")
        );
    }
}
