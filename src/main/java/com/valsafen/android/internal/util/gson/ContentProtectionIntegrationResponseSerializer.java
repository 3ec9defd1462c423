/*
 * Rebuilds a content-protection Response from JSON in which the originating request is carried as
 * a string of JSON text, not as a nested object. That string is parsed again and passed to a
 * private request serializer. Headers, the Base64 body, url, status and statusText are then read
 * and handed to DefaultContentProtectionResponse. Only deserialization is implemented, and a
 * missing key leaves obj.get returning null, which fails at the next accessor.
 */
package com.valsafen.android.internal.util.gson;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.internal.contentprotection.DefaultContentProtectionResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class ContentProtectionIntegrationResponseSerializer implements JsonDeserializer<Response> {

    private final ContentProtectionIntegrationRequestSerializer requestDeserializer = new ContentProtectionIntegrationRequestSerializer();

    @Override
    public Response deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        // Example: "request":"{\"url\":\"...\",\"method\":\"POST\",...}" holds escaped text, so it
        // must be parsed a second time before it can be read as an object.
        String requestJSON = obj.get("request").getAsString();
        JsonObject requestJsonElement = new JsonParser()
                .parse(requestJSON)
                .getAsJsonObject();

        // The request serializer is called directly, so the nested request is decoded the same way
        // whichever Gson instance invoked this outer method.
        Request request = requestDeserializer.deserialize(requestJsonElement, Request.class, context);

        Map<String,String> headers = new HashMap<>();
        for(Map.Entry<String, JsonElement> entry: obj.get("headers").getAsJsonObject().entrySet()) {
            headers.put(entry.getKey(), entry.getValue().getAsString());
        }
        byte[] body = Base64.decode(obj.get("body").getAsString(), Base64.DEFAULT);

        return new DefaultContentProtectionResponse(request,
                obj.get("url").getAsString(),
                obj.get("status").getAsInt(),
                obj.get("statusText").getAsString(),
                headers,
                body);
    }
}
