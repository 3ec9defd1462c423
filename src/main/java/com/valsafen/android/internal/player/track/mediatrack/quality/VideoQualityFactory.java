/*
 * Builds VideoQuality objects from JSON, mirroring the audio factory: a single object or an array
 * becomes a QualityListImpl, and every object is turned into a VideoQualityImpl by createQuality,
 * which the other methods call.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality;

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoQualityFactory {

    /**
     * A non-null single quality takes precedence over the array and gives a one-element list; both
     * null returns null, an empty array gives an empty list. Array entries that are not objects
     * throw JSONException in getJSONObject and are dropped without notice.
     */
    public static QualityListImpl<VideoQuality> createOptionalQualities(JSONObject quality, JSONArray qualities) {
        if (quality != null) {
            return new QualityListImpl<>(Collections.singletonList(createQuality(quality)));
        } else if (qualities != null) {
            List<VideoQuality> parsedQualities = new ArrayList<>();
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
     * Returns null for a null object rather than building a default quality.
     */
    public static VideoQuality createOptionalQuality(JSONObject quality) {
        if (quality == null) {
            return null;
        }
        return createQuality(quality);
    }

    /**
     * Only "id" goes through the wrapper; absent bandwidth, height or width default to 0, absent
     * codecs or name to an empty string, and an absent frameRate to NaN, since that is the
     * optDouble default.
     */
    public static VideoQuality createQuality(JSONObject qualityObject) {
        ExceptionPrintingJSONObject exceptionHandlingObject = new ExceptionPrintingJSONObject(qualityObject);
        return new VideoQualityImpl(
                qualityObject.optLong("bandwidth"),
                qualityObject.optString("codecs"),
                exceptionHandlingObject.getInt("id"),
                qualityObject.optString("name"),
                qualityObject.optInt("height"),
                qualityObject.optInt("width"),
                qualityObject.optDouble("frameRate")
        );
    }
}
