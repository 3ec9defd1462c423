/*
 * Turns a JSONObject into a SourceDescription by writing it out as text and parsing that text with
 * a fresh Gson, so fields map according to SourceDescription's Gson rules.
 */
package com.valsafen.android.internal.source;

import com.google.gson.Gson;
import com.valsafen.android.api.source.SourceDescription;

import org.json.JSONObject;

public class SourceDescriptionFactory {

    public static SourceDescription createSourceDescription(JSONObject sourceJavascript) {
        return new Gson().fromJson(sourceJavascript.toString(), SourceDescription.class);
    }
}
