/*
 * Turns a serialized ad-break JSON object into an AdBreakImpl, building its ads through AdFactory.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.ads.AdIntegrationKind;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;

import org.json.JSONArray;

public class AdBreakFactory {

    public static AdBreak createAdBreak(ExceptionPrintingJSONObject jsonObject) {
        // A missing ads array gives an empty list rather than null, and a missing
        // maxRemainingDuration gives -1. maxDuration, timeOffset and integration are read through
        // the wrapper's strict getters instead.
        JSONArray adsJsonArray = jsonObject.getInternalJSONObject().optJSONArray("ads");

        return new AdBreakImpl(
                adsJsonArray != null ? AdFactory.createAds(new ExceptionPrintingJSONArray(adsJsonArray)) : new ArrayList<>(),
                jsonObject.getInt("maxDuration"),
                jsonObject.getInternalJSONObject().optInt("maxRemainingDuration", -1),
                jsonObject.getInt("timeOffset"),
                AdIntegrationKind.from(jsonObject.getString("integration")));
    }
}
