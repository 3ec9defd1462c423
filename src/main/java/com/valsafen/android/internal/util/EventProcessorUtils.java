/*
 * Reads fields from event messages whose payload sits under a "liteData" key and wraps the results
 * in the ExceptionPrintingJSON types. It also builds JavaScript expressions that look up mirrored
 * track or cue objects by reference id. Every liteData helper goes through getLiteDataJson, so
 * each call reads liteData from the message again.
 */
package com.valsafen.android.internal.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import org.json.JSONObject;

public class EventProcessorUtils {

    public static ExceptionPrintingJSONObject extractJSONObjectFromLiteData(ExceptionPrintingJSONObject json, String field) {
        return new ExceptionPrintingJSONObject(getLiteDataJson(json).getJSONObject(field));
    }

    public static ExceptionPrintingJSONArray extractJSONArrayFromLiteData(ExceptionPrintingJSONObject json, String field) {
        return new ExceptionPrintingJSONArray(getLiteDataJson(json).getJSONArray(field));
    }

    public static boolean extractBooleanFromLiteData(ExceptionPrintingJSONObject json, String field) {
        return getLiteDataJson(json).getBoolean(field);
    }

    /**
     * For an enum class the field's string value is handed to Gson. For any other class, the
     * field's JSON object is converted back to a string first and then mapped onto the class.
     */
    public static <E> E parseObjectFromLiteData(ExceptionPrintingJSONObject json, String field, Class<E> gsonifiableClass) {
        String eventString = gsonifiableClass.isEnum() ? getLiteDataJson(json).getString(field) : getLiteDataJson(json).getJSONObject(field).toString();
        return new Gson().fromJson(eventString, gsonifiableClass);
    }

    @NonNull
    public static ExceptionPrintingJSONObject extractLiteEventTrack(ExceptionPrintingJSONObject json) {
        return extractJSONObjectFromLiteData(json, "track");
    }

    /**
     * Reads liteData.track.uid from a plain JSONObject.
     */
    public static int extractLiteEventTrackUid(JSONObject json) {
        return extractLiteEventTrack(new ExceptionPrintingJSONObject(json)).getInt("uid");
    }

    @NonNull
    private static ExceptionPrintingJSONObject getLiteDataJson(ExceptionPrintingJSONObject json) {
        return new ExceptionPrintingJSONObject(json.getJSONObject("liteData"));
    }

    @Nullable
    public static String extractJsTrackObjectRef(ExceptionPrintingJSONObject json) {
        // -1 marks the absence of a JS object and gives null. Example: id 7 gives
        // "valsafenEventProcessors.trackMirroringMap.get(7)".
        int objectRef = json.getInt("jsObjectRefId");
        if (objectRef == -1) {
            return null;
        }
        return "valsafenEventProcessors.trackMirroringMap.get(" + objectRef + ")";
    }

    @Nullable
    public static String extractJsCueObjectRef(ExceptionPrintingJSONObject json) {
        // Works like extractJsTrackObjectRef but looks in cueMirroringMap; -1 gives null.
        int objectRef = json.getInt("jsObjectRefId");
        if (objectRef == -1) {
            return null;
        }
        return "valsafenEventProcessors.cueMirroringMap.get(" + objectRef + ")";
    }

    @Nullable
    public static String extractJsCueObjectRef(JSONObject json) {
        return extractJsCueObjectRef(new ExceptionPrintingJSONObject(json));
    }

    /**
     * Unlike the overload above, this returns the plain JSONObject without wrapping it.
     */
    public static JSONObject extractJSONObjectFromLiteData(JSONObject json, String field) {
        return getLiteDataJson(new ExceptionPrintingJSONObject(json)).getJSONObject(field);
    }
}
