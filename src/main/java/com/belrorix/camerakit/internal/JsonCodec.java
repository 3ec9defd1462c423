package com.belrorix.camerakit.internal;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import kotlin.text.Charsets;

/**
 * Provides a codec for encoding and decoding JSON.
 * <p>
 * This codec converts objects to JSON strings and reads JSON from input streams into objects. It handles
 * failures by returning null instead of throwing an exception.
 */
public final class JsonCodec {

    public final Gson engine;

    /**
     * Creates a new JsonCodec instance with the specified JSON engine.
     *
     * @param engine The engine used for JSON operations.
     */
    public JsonCodec(Gson engine) {
        this.engine = engine;
    }

    /**
     * Encodes the given object to its JSON string representation.
     *
     * @param subject The object to be encoded as JSON.
     * @return The JSON string representation of {@code subject}, or null if encoding fails.
     */
    public final String toJson(Object subject) {
        // Stays null when encoding fails, so callers must handle a null result.
        String encoded = null;
        try {
            encoded = engine.toJson(subject);
        } catch (JsonParseException | NumberFormatException | StackOverflowError e) {
        }
        return encoded;
    }

    /**
     * Decodes a JSON input stream into an object of the specified type.
     *
     * @param json    The stream to read JSON from.
     * @param typeOfT The target type to decode the JSON into.
     * @return The decoded object, or null if decoding fails.
     */
    public final Object fromJson(InputStream json, Type typeOfT) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Object decoded = null;
        try {
            // The reader uses the shared default charset, not the platform default.
            decoded = engine.fromJson(new InputStreamReader(json, Charsets.UTF_8), typeOfT);
        } catch (JsonParseException | NumberFormatException | StackOverflowError e) {
        }
        return decoded;
    }

}
