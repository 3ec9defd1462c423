/*
 * Chooses the concrete SsaiDescription subtype from the string under the integration key, then
 * deserializes the whole object as that subtype. A missing key or a null result from
 * SsaiIntegration.from raises JsonParseException before any other field is read. An integration
 * without its own case reaches the default branch, which also throws.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.ssai.SsaiIntegration;
import com.valsafen.android.api.source.ssai.YoSpaceDescription;

import java.lang.reflect.Type;

class SsaiDescriptionSerializer implements JsonDeserializer<SsaiDescription> {
    /**
     * Shared Gson with no adapters. ValsaFenSerializer registers this class for the whole
     * SsaiDescription hierarchy, so decoding a subtype through it could lead back here.
     */
    private static Gson gson = new Gson();

    @Override
    public SsaiDescription deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (!json.getAsJsonObject().has("integration")) {
            throw new JsonParseException("Integration does not exist");
        }
        // getAsString throws if the integration value is an object or an array, not a string.
        SsaiIntegration ssaiIntegration = SsaiIntegration.from(json.getAsJsonObject().get("integration").getAsString());

        if (ssaiIntegration == null) {
            throw new JsonParseException("SSAI Integration does not exist");
        }

        switch(ssaiIntegration) {
            case YOSPACE:
                // A plain Gson is used here, so nested fields skip the adapters registered in
                // ValsaFenSerializer.
                return gson.fromJson(json, YoSpaceDescription.class);
            case GOOGLE_DAI:
                // This goes through ValsaFenSerializer so that the adapter registered for
                // GoogleDaiConfiguration is applied.
                return ValsaFenSerializer.fromJson(json.getAsJsonObject().toString(), GoogleDaiConfiguration.class);
            default:
                throw new JsonParseException("Deserializer NOT implemented");
        }
    }
}
