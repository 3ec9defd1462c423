/*
 * Resolves a TypedSource from JSON by reading the optional integration key and deserializing the
 * same text as the matching class. Every branch calls back into ValsaFenSerializer with isSource
 * false. The Gson built there therefore lacks this adapter, so decoding TypedSource.class does not
 * loop back here. A missing key, or a name that from() does not resolve, takes the plain
 * TypedSource path. A resolved integration that has no case throws JsonParseException.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.verizonmedia.VerizonMediaSource;
import com.valsafen.android.internal.source.SourceIntegration;

import java.lang.reflect.Type;

class TypedSourceSerializer implements JsonDeserializer<TypedSource> {

    private Object deserializeTypedSource(String value, Class clazz) {
        // isSource must stay false here. With true, decoding TypedSource.class would call
        // deserialize again without end.
        return ValsaFenSerializer.fromJson(value, clazz, false);
    }

    @Override
    public TypedSource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.getAsJsonObject().has("integration")) {
            SourceIntegration sourceIntegration = SourceIntegration.from(json.getAsJsonObject().get("integration").getAsString());
            if (sourceIntegration != null) {
                switch (sourceIntegration) {
                    case VERIZONMEDIA:
                        return (VerizonMediaSource) deserializeTypedSource(json.toString(), VerizonMediaSource.class);
                    case NONE:
                        return (TypedSource) deserializeTypedSource(json.toString(), TypedSource.class);
                    default:
                        throw new JsonParseException("Deserializer NOT implemented");
                }
            }
        }
        return (TypedSource) deserializeTypedSource(json.toString(), TypedSource.class);
    }
}
