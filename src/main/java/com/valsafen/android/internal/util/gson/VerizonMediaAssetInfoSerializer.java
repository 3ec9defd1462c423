/*
 * Converts an asset-info JSON object into the response implementation by rereading it as an
 * ExceptionPrintingJSONObject and pulling fields out with org.json accessors. Thumbnails and rates
 * are collected element by element, and any element that raises JSONException is skipped. Boundary
 * entries are routed by getType to one of three implementation classes. Nested objects are decoded
 * by calling back into ValsaFenSerializer. Both rating fields are matched against each enum
 * constant's rating string and fall back to NOT_AVAILABLE. The remaining scalar keys are read
 * without presence checks.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaAssetInfoResponse;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.Boundary;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.ThumbnailResolution;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.VerizonMediaAssetMovieRating;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.VerizonMediaAssetTvRating;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.verizonmedia.responses.BoundaryC3Impl;
import com.valsafen.android.internal.verizonmedia.responses.BoundaryC7Impl;
import com.valsafen.android.internal.verizonmedia.responses.BoundaryHalftimeImpl;
import com.valsafen.android.internal.verizonmedia.responses.ThumbnailResolutionImpl;
import com.valsafen.android.internal.verizonmedia.responses.VerizonMediaAssetInfoResponseImpl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerizonMediaAssetInfoSerializer implements JsonDeserializer<VerizonMediaAssetInfoResponse> {
    private static final String TAG = "VRZAssetInfoSerializer";

    /**
     * Linear scan over the constants. A rating string that matches none gives NOT_AVAILABLE
     * instead of an error.
     */
    private VerizonMediaAssetMovieRating deserializeAssetMovieRating(String value) {
        for (VerizonMediaAssetMovieRating type : VerizonMediaAssetMovieRating.values()) {
            if (type.getRating().equals(value)) {
                return type;
            }
        }
        return VerizonMediaAssetMovieRating.NOT_AVAILABLE;
    }

    /**
     * Same lookup as for the movie rating, over the TV rating constants.
     */
    private VerizonMediaAssetTvRating deserializeAssetTVRating(String value) {
        for (VerizonMediaAssetTvRating type : VerizonMediaAssetTvRating.values()) {
            if (type.getRating().equals(value)) {
                return type;
            }
        }
        return VerizonMediaAssetTvRating.NOT_AVAILABLE;
    }

    /**
     * Returns the tag that the boundary switch in deserialize branches on: '3', '7', 'h', or 'u'
     * when none of the keys is present. An entry holding both c3 and c7 is tagged '3'.
     */
    private char getType(JSONObject json) {
        char result = 'u';
        // has() reports whether each key is present; the keys are checked in priority order.
        if (json.has("c3")) {
            result = '3';
        } else if (json.has("c7")) {
            result = '7';
        } else if (json.has("halftime")) {
            result = 'h';
        }

        return result;
    }

    @Override
    public VerizonMediaAssetInfoResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The Gson tree is turned back into text so that the org.json-based reader can parse it.
        JsonElement result = json.getAsJsonObject();
        ExceptionPrintingJSONObject assetInfoJSON = new ExceptionPrintingJSONObject(result.toString());

        //Thumbnails
        List<ThumbnailResolution> thumbnails = new ArrayList<>();
        // thumbs and rates are read unconditionally, whereas boundary_details below is optional.
        JSONArray thumbnailsJSON = assetInfoJSON.getJSONArray("thumbs");
        for (int i = 0; i < thumbnailsJSON.length(); i++) {
            try {
                // Each element is turned into text and decoded as ThumbnailResolutionImpl. An
                // element that is not an object makes getJSONObject throw, and it is dropped
                // without notice, so the list can be shorter than the array.
                thumbnails.add(ValsaFenSerializer.fromJson(thumbnailsJSON.getJSONObject(i).toString(), ThumbnailResolutionImpl.class));
            } catch (JSONException e) {
            }
        }

        //Boundaries
        List<Boundary> boundaries = null;
        // boundaries stays null, not an empty list, when the key is absent, and that null is
        // passed on to the response.
        if(assetInfoJSON.has("boundary_details")) {
            boundaries = new ArrayList<>();
            JSONArray boundariesJSON = assetInfoJSON.getJSONArray("boundary_details");

            for (int i = 0; i < boundariesJSON.length(); i++) {
                try {
                    JSONObject curJSON = boundariesJSON.getJSONObject(i);
                    // Example: {"c7":{...}} becomes a BoundaryC7Impl, while {} is tagged 'u' and
                    // nothing is added. Non-object elements are dropped through the catch below.
                    switch (getType(curJSON)) {
                        case '3':
                            boundaries.add((BoundaryC3Impl) ValsaFenSerializer.fromJson(curJSON.toString(), BoundaryC3Impl.class));
                            break;
                        case '7':
                            boundaries.add((BoundaryC7Impl) ValsaFenSerializer.fromJson(curJSON.toString(), BoundaryC7Impl.class));
                            break;
                        case 'h':
                            boundaries.add((BoundaryHalftimeImpl) ValsaFenSerializer.fromJson(curJSON.toString(), BoundaryHalftimeImpl.class));
                            break;
                        case 'u':
                            break;
                    }
                } catch (JSONException ignored) {}
            }
        }

        //Rates
        List<Integer> rates = new ArrayList<>();
        JSONArray ratesJSON = assetInfoJSON.getJSONArray("rates");
        for (int i = 0; i < ratesJSON.length(); i++) {
            try {
                // org.json's getInt also converts numeric strings, so "800" becomes 800. Values it
                // cannot convert are skipped.
                rates.add(ratesJSON.getInt(i));
            } catch (JSONException ignored) {}
        }

        // Arguments follow the constructor's positional order. audio_only, is_ad, error and
        // rating_flags are passed as ints, not booleans.
        return new VerizonMediaAssetInfoResponseImpl(
                assetInfoJSON.getString("asset"),
                assetInfoJSON.getInt("audio_only"),
                boundaries,
                assetInfoJSON.getString("desc"),
                assetInfoJSON.getDouble("duration"),
                assetInfoJSON.getInt("error"),
                assetInfoJSON.getString("external_id"),
                assetInfoJSON.getInt("is_ad"),
                assetInfoJSON.getInt("max_slice"),
                ValsaFenSerializer.fromJson(assetInfoJSON.get("meta").toString(), HashMap.class),
                deserializeAssetMovieRating(assetInfoJSON.getString("movie_rating")),
                assetInfoJSON.getString("owner"),
                assetInfoJSON.getString("poster_url"),
                rates,
                assetInfoJSON.getInt("rating_flags"),
                assetInfoJSON.getDouble("slice_dur"),
                assetInfoJSON.getString("thumb_prefix"),
                thumbnails,
                deserializeAssetTVRating(assetInfoJSON.getString("tv_rating")));
    }
}
