/*
 * Builds a VerizonMediaAdImpl from one ad's JSON object by converting its nested structures into
 * Java collections before calling the constructor. The events object becomes a map from each key
 * to a list of strings. The companions array is parsed by calling this same method for each entry.
 * Extensions are deserialized as a plain object array, and the parameters object becomes a
 * string-to-string map. All ads, companions included, share the dispatcher passed in.
 */
package com.valsafen.android.internal.verizonmedia;

import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerizonMediaAdFactory {

    public static VerizonMediaAdImpl createVerizonMediaAd(PlayerEventDispatcher playerEventDispatcher, ExceptionPrintingJSONObject jsonAd) {

        JSONObject jsonEvents = jsonAd.getJSONObject("events");
        HashMap<String, List<String>> events = new HashMap<>();
        for (Iterator<String> it = jsonEvents.keys(); it.hasNext(); ) {
            String property = it.next();
            // optJSONArray yields null when a key's value is not an array, and that case is read
            // from "[]", giving an empty list; for example {"start": ["1.5"], "x": 5} maps start
            // to [1.5] and x to an empty list.
            JSONArray jsonEventTimes = jsonEvents.optJSONArray(property);
            String[] eventTimes = ValsaFenSerializer.fromJson((jsonEventTimes != null ? jsonEventTimes.toString() : "[]"), String[].class);
            // Arrays.asList gives a fixed-size list backed by the array, so entries cannot be
            // added or removed later.
            events.put(property, Arrays.asList(eventTimes));
        }

        List<VerizonMediaAdImpl> companions = new ArrayList<>();
        ExceptionPrintingJSONArray jsonCompanions = new ExceptionPrintingJSONArray(jsonAd.getJSONArray("companions"));
        for (int i = 0; i < jsonCompanions.length(); i++) {
            // The recursion follows the JSON nesting, so a companion's own companions are parsed
            // too.
            companions.add(createVerizonMediaAd(playerEventDispatcher, new ExceptionPrintingJSONObject(jsonCompanions.getJSONObject(i))));
        }
        // Extensions keep whatever shapes the serializer produces for Object, in another
        // fixed-size list.
        List<Object> extensions = Arrays.asList(ValsaFenSerializer.fromJson(jsonAd.getJSONArray("extensions").toString(), Object[].class));

        JSONObject jsonFreewheel = jsonAd.getJSONObject("freeWheelParameters");
        HashMap<String, String> freewheel = new HashMap<>();
        for (Iterator<String> it = jsonFreewheel.keys(); it.hasNext(); ) {
            String property = it.next();
            // optString returns the string form of non-string values, so a number 30 is stored as
            // "30".
            String value = jsonFreewheel.optString(property);
            if (value == null) {
                value = "";
            }
            freewheel.put(property, value);
        }

        // Argument order must match the constructor: uid, the three timing values, apiFramework,
        // creative, mimeType, width, height, then the four collections.
        return new VerizonMediaAdImpl(playerEventDispatcher,
                jsonAd.getInt("uid"),
                jsonAd.getDouble("startTime"),
                jsonAd.getDouble("endTime"),
                jsonAd.getDouble("duration"),
                jsonAd.getString("apiFramework"),
                jsonAd.getString("creative"),
                jsonAd.getString("mimeType"),
                jsonAd.getDouble("width"),
                jsonAd.getDouble("height"),
                events,
                companions,
                extensions,
                freewheel);
    }
}
