/*
 * Converts a content-protection Request to and from one flat JSON object with url, method, headers
 * and body keys, and the two directions mirror each other. Deserialization reads every key with no
 * presence check, uppercases the method before the enum lookup, copies header values as strings
 * and Base64-decodes the body. Serialization writes the same keys, with the body Base64-encoded.
 * The response deserializer in this package reuses this class to rebuild the request nested inside
 * a response.
 */
package com.valsafen.android.internal.util.gson;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.RequestMethod;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class ContentProtectionIntegrationRequestSerializer implements JsonSerializer<Request>, JsonDeserializer<Request> {

    @Override
    public Request deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        Request request = new Request(obj.get("url").getAsString());
        // Locale.ROOT keeps the uppercasing the same on every device locale, so "post" becomes
        // POST. A name that RequestMethod does not define makes valueOf throw
        // IllegalArgumentException.
        request.setMethod(RequestMethod.valueOf(obj.get("method").getAsString().toUpperCase(Locale.ROOT)));

        Map<String,String> headers = new HashMap<>();
        for(Map.Entry<String, JsonElement> entry: obj.get("headers").getAsJsonObject().entrySet()) {
            headers.put(entry.getKey(), entry.getValue().getAsString());
        }
        request.setHeaders(headers);
        // Android's decoder skips whitespace, so the line-wrapped text that serialize writes
        // decodes back to the same bytes.
        byte[] body = Base64.decode(obj.get("body").getAsString(), Base64.DEFAULT);
        request.setBody(body);
        return request;
    }

    @Override
    public JsonElement serialize(Request src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();
        obj.addProperty("url", src.getUrl());
        obj.addProperty("method", src.getMethod().toString());
        JsonObject headers = new JsonObject();
        for(Map.Entry<String, String> entry : src.getHeaders().entrySet()) {
            headers.addProperty(entry.getKey(), entry.getValue());
        }
        obj.add("headers", headers);
        // DEFAULT flags pad the output and break it into lines every 76 characters. deserialize
        // accepts this form.
        obj.addProperty("body", Base64.encodeToString(src.getBody(), Base64.DEFAULT));
        return obj;
    }

}
