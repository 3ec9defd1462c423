/*
 * Lets Gson read a GoogleDaiConfiguration whose concrete class is decided from the JSON itself. An
 * assetKey member picks GoogleDaiLiveConfiguration and anything else picks
 * GoogleDaiVodConfiguration, each built by a private Gson with no custom adapters. Only reading is
 * handled.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiLiveConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiVodConfiguration;

import java.lang.reflect.Type;

/**
 * Reads a Google DAI configuration as the live kind (it has an asset key) or the on-demand kind
 * (a content source and video).
 */
class DaiDescriptionSerializer implements JsonDeserializer<GoogleDaiConfiguration> {
    private static final Gson gson = new Gson();

    @Override
    public GoogleDaiConfiguration deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Only presence counts, so an assetKey holding JSON null still selects the live kind.
        // getAsJsonObject throws IllegalStateException when json is an array or a primitive.
        if (json.getAsJsonObject().has("assetKey")) {
            return gson.fromJson(json, GoogleDaiLiveConfiguration.class);
        }
        // Any object without assetKey, even an empty one, becomes the on-demand kind with only the
        // fields it has.
        return gson.fromJson(json, GoogleDaiVodConfiguration.class);
    }
}
