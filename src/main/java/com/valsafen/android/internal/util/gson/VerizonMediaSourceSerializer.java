/*
 * Maps a media source to and from a JSON shape whose single id key holds either an external-id
 * object or an array of asset ids. deserialize picks the Builder constructor from the shape of id
 * and returns null, instead of throwing, when id or its userId is missing. It then applies each
 * optional key that is present. serialize starts from a plain Gson tree of the source and renames
 * fields to the keys deserialize reads. Both directions use a shared Gson that has none of this
 * package's adapters.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valsafen.android.api.source.verizonmedia.VerizonMediaAssetType;
import com.valsafen.android.api.source.verizonmedia.VerizonMediaExternalId;
import com.valsafen.android.api.source.verizonmedia.VerizonMediaPingConfiguration;
import com.valsafen.android.api.source.verizonmedia.VerizonMediaSource;

import java.lang.reflect.Type;
import java.util.HashMap;

public class VerizonMediaSourceSerializer implements JsonSerializer<VerizonMediaSource>, JsonDeserializer<VerizonMediaSource> {
    /**
     * Shared Gson with no adapters. ValsaFenSerializer registers this class for the source
     * hierarchy, so using it here could route the source back into this adapter.
     */
    private static Gson gson = new Gson();

    @Override
    public VerizonMediaSource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();

        if(!object.has("id")) {
            return null;
        }

        VerizonMediaSource.Builder builder;
        // Any id that is not an object is treated as an array. A plain string id makes
        // getAsJsonArray throw IllegalStateException.
        if (object.get("id").isJsonObject()) {
            if (!object.get("id").getAsJsonObject().has("userId")) {
                return null;
            }
            VerizonMediaExternalId externalId = gson.fromJson(object.get("id"), VerizonMediaExternalId.class);
            builder = new VerizonMediaSource.Builder(externalId);
        } else {
            // Example: "id":["a1","a2"] gives a builder with two asset ids.
            String[] assetIds = gson.fromJson(object.get("id").getAsJsonArray(), String[].class);
            builder = new VerizonMediaSource.Builder(assetIds);
        }

        if (object.has("assetType")) {
            VerizonMediaAssetType assetType = null;
            assetType = VerizonMediaAssetType.from(object.get("assetType").getAsString());
            builder.assetType(assetType);
        }

        if (object.has("preplayParameters")) {
            JsonObject params = object.getAsJsonObject("preplayParameters");
            HashMap<String, String> paramsMap = new HashMap<>();
            String value;
            for (String key : params.keySet()) {
                JsonElement element = params.get(key);
                // JSON nulls become empty strings, so the map never holds null; for example
                // {"ad":null} stores "ad" mapped to "". A nested object as a value makes
                // getAsString throw.
                value = element.isJsonNull() ? null : element.getAsString();
                if(value == null) {
                    value = "";
                }
                paramsMap.put(key, value);
            }
            builder.parameters(paramsMap);
        }

        if (object.has("contentProtected")) {
            builder.contentProtected(object.get("contentProtected").getAsBoolean());
        }

        if(object.has("ping")) {
            VerizonMediaPingConfiguration ping = gson.fromJson(object.get("ping"), VerizonMediaPingConfiguration.class);
            builder.ping(ping);
        }
        return builder.build();
    }

    @Override
    public JsonElement serialize(VerizonMediaSource src, Type typeOfSrc, JsonSerializationContext context) {
        // The tree uses whatever names plain Gson gives the fields. The steps below swap assetIds
        // or externalId for id, and parameters for preplayParameters.
        JsonObject object = gson.toJsonTree(src).getAsJsonObject();
        // When the asset ids are null, the externalId field is moved instead. Plain Gson omits
        // null fields, so if both are null then get returns null and id is written as JSON null.
        if (src.getAssetIds() != null) {
            object.add("id", object.get("assetIds"));
            object.remove("assetIds");
        } else {
            object.add("id", object.get("externalId"));
            object.remove("externalId");
        }

        if (src.getParameters() != null) {
            // The parameters are re-serialized through ValsaFenSerializer so that the
            // ReadOnlyMap adapter applies.
            object.add("preplayParameters", ValsaFenSerializer.toJsonTree(src.getParameters()));
            object.remove("parameters");
        }

        return object;
    }
}
