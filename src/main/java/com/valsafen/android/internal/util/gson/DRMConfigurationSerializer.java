/*
 * Gives Gson a matched serializer and deserializer for DRMConfiguration. Both delegate to a
 * private Gson with no custom adapters, so writing follows the object's runtime class and reading
 * builds exactly the type asked for.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valsafen.android.api.source.drm.DRMConfiguration;

import java.lang.reflect.Type;

/**
 * Writes a DRM configuration with the fields of its own class (a subclass keeps its extra fields)
 * and reads one as the requested class.
 */
class DRMConfigurationSerializer
        implements JsonSerializer<DRMConfiguration>, JsonDeserializer<DRMConfiguration> {
    /**
     * Shared by all calls. It knows none of the custom adapters, so nested values get Gson's
     * default reflective handling.
     */
    private static final Gson gson = new Gson();

    @Override
    public JsonElement serialize(
            DRMConfiguration src, Type typeOfSrc, JsonSerializationContext context) {
        // Passing src.getClass() instead of typeOfSrc makes Gson reflect over the actual subclass;
        // with the declared type only the base class's fields would be written.
        return gson.toJsonTree(src, src.getClass());
    }

    @Override
    public DRMConfiguration deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // No subtype is picked from the JSON content; typeOfT alone decides the class that is
        // built.
        return gson.fromJson(json, typeOfT);
    }
}
