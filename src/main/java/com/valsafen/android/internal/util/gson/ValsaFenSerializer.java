/*
 * Central entry point that builds a Gson with this package's adapters and converts objects to and
 * from JSON with it. Every call creates a new Gson, so no instance is shared between calls. The
 * TypedSource adapter is added only when the top-level type is SourceDescription or the caller
 * passes isSource true. This lets TypedSourceSerializer call back in with false and decode the
 * plain class without re-entering itself.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.verizonmedia.VerizonMediaSource;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaAssetInfoResponse;
import com.valsafen.android.internal.util.ReadOnlyMap;

import java.lang.reflect.Type;

public class ValsaFenSerializer {

    private static Gson createGson(final boolean isSource) {
        final GsonBuilder gsonBuilder = new GsonBuilder()
                .registerTypeHierarchyAdapter(ReadOnlyMap.class, new ReadOnlyMapSerializer())
                .registerTypeHierarchyAdapter(DRMConfiguration.class, new DRMConfigurationSerializer())
                .registerTypeHierarchyAdapter(SsaiDescription.class, new SsaiDescriptionSerializer())
                .registerTypeHierarchyAdapter(VerizonMediaSource.class, new VerizonMediaSourceSerializer())
                .registerTypeHierarchyAdapter(VerizonMediaAssetInfoResponse.class, new VerizonMediaAssetInfoSerializer())
                .registerTypeAdapter(GoogleDaiConfiguration.class, new DaiDescriptionSerializer())
                .registerTypeHierarchyAdapter(ValsaFenException.class, new ValsaFenExceptionSerializer())
                .registerTypeAdapter(Request.class, new ContentProtectionIntegrationRequestSerializer())
                .registerTypeAdapter(Response.class, new ContentProtectionIntegrationResponseSerializer())
                .disableHtmlEscaping();

        if (isSource) {
            gsonBuilder.registerTypeHierarchyAdapter(TypedSource.class, new TypedSourceSerializer());
        }

        return gsonBuilder.create();
    }

    public static Object fromJson(String value, Type type) {
        // The Type is compared for equality with SourceDescription, so a subclass or a generic
        // wrapper does not enable the TypedSource adapter.
        return createGson(type.equals(new TypeToken<SourceDescription>() {}.getType())).fromJson(value, type);
    }

    public static String toJson(Object object) {
        // instanceof also matches subclasses of SourceDescription, unlike the equality checks in
        // the fromJson overloads.
        return createGson(object instanceof SourceDescription).toJson(object);
    }

    public static JsonElement toJsonTree(Object object) {
        return createGson(object instanceof SourceDescription).toJsonTree(object);
    }

    /**
     * Exact class equality again: only SourceDescription itself turns the TypedSource adapter on.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return createGson(classOfT.equals(SourceDescription.class)).fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Class<T> classOfT, boolean isSource) {
        return createGson(isSource).fromJson(json, classOfT);
    }
}
