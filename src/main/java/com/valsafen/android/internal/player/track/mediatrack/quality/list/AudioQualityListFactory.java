/*
 * Turns a JSON array of audio qualities into a quality list, keeping the array's order. Each entry
 * that is a JSON object is passed to AudioQualityFactory, and the results are wrapped in a
 * QualityListImpl.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality.list;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.player.track.mediatrack.quality.AudioQualityFactory;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list of qualities of a audio track from the player's JSON.
 */
public class AudioQualityListFactory {

    /** A null array gives an empty list; an entry that is no object is skipped. */
    public static QualityListImpl<AudioQuality> createQualityList(JSONArray qualities) {
        // Even when there is no input the result is an empty list rather than null, so callers
        // never need a null check.
        List<AudioQuality> list = new ArrayList<>();
        if (qualities != null) {
            for (int i = 0; i < qualities.length(); i++) {
                // Example: the array [{..}, 5, {..}] gives two qualities, because the number 5 is
                // skipped.
                if (qualities.optJSONObject(i) != null) {
                    list.add(AudioQualityFactory.createQuality(qualities.optJSONObject(i)));
                }
            }
        }
        return new QualityListImpl<>(list);
    }
}
