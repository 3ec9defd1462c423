/*
 * Turns a JSON error object into a ValsaFenException or a ContentProtectionException, rebuilding
 * any nested cause first. deserialize calls itself for a cause that has both code and category. A
 * cause with only a message becomes a plain Exception holding that message, and a cause with
 * neither key is dropped. The outer object is then reread as an ExceptionPrintingJSONObject for
 * its code and message. The category derived from the code decides which exception type is built.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.error.ContentProtectionException;
import com.valsafen.android.api.error.ErrorCategory;
import com.valsafen.android.api.error.ErrorCode;
import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.lang.reflect.Type;

/**
 * Rebuilds a ValsaFenException from JSON, including a chain of causes.
 */
public class ValsaFenExceptionSerializer implements JsonDeserializer<ValsaFenException> {
    /**
     * status and systemCode are read with no presence check, while url, statusText and response
     * become null when absent. Example: data holding status 403 but no statusText produces an
     * exception whose status text is null.
     */
    private ContentProtectionException createContentProtectionException(ErrorCode errorCode, String message, Exception cause, ExceptionPrintingJSONObject data) {
        String url = data.has("url") ? data.getString("url") : null;
        int contentProtectionResponseStatus = data.getInt("status");
        String contentProtectionResponseStatusText = data.has("statusText") ? data.getString("statusText") : null;
        String contentProtectionResponseJSON = data.has("response") ? data.getString("response") : null;

        int systemCode = data.getInt("systemCode");

        return new ContentProtectionException(errorCode, message, cause,
                url, contentProtectionResponseStatus, contentProtectionResponseStatusText,
                contentProtectionResponseJSON, systemCode);
    }

    @Override
    public ValsaFenException deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        // Returns null when there is no cause key, and exception then stays null.
        JsonObject cause = jsonObject.getAsJsonObject("cause");

        Exception exception = null;
        if (cause != null) {
            if (cause.has("code") && cause.has("category")) {
                // Recursion handles cause chains of any depth, and each inner cause is built
                // before the exception that wraps it.
                exception = deserialize(cause, ValsaFenException.class, jsonDeserializationContext);
            } else if (cause.has("message")) {
                exception = new Exception(cause.get("message").getAsString());
            }
        }

        ExceptionPrintingJSONObject data = new ExceptionPrintingJSONObject(jsonObject.toString());
        // The category comes from the numeric code, not from the JSON category key. That key is
        // only checked for presence when classifying a cause.
        final ErrorCode errorCode = ErrorCode.fromId(data.getInt("code"));
        String errorMessage = data.getString("message");

        ErrorCategory category = ErrorCategory.fromCode(errorCode);

        // These seven categories share the base type. CONTENT_PROTECTION adds the response fields,
        // and any other category throws.
        switch (category) {
            case NETWORK:
            case MANIFEST:
            case MEDIA:
            case SUBTITLE:
            case SOURCE:
            case LICENSE:
            case CONFIGURATION:
                return new ValsaFenException(errorCode, errorMessage, exception);

            case CONTENT_PROTECTION:
                return createContentProtectionException(errorCode, errorMessage, exception, data);

            default:
                throw new JsonParseException("Can't parse the error.");
        }
    }
}
