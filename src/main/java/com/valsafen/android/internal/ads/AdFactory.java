/*
 * Builds Ad objects from JSON produced by the script layer in up to three layers. The first is a
 * base ad with the common fields, the second a linear or non-linear wrapper chosen by the type
 * field, and the third, for Google IMA only, a wrapper with VAST metadata. Each layer wraps the
 * one before it through the builders in AdFactoryHelper.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.event.ads.AdIntegrationKind;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdFactory {

    /**
     * Returns null for a null object or for a type that matches neither AdType constant.
     */
    public static Ad createAd(JSONObject adJsonObject) {
        if (adJsonObject == null ) {
            return null;
        }

        ExceptionPrintingJSONObject jsonObject = new ExceptionPrintingJSONObject(adJsonObject);
        String type = adJsonObject.optString("type");
        if (type == null) {
            return null;
        }

        AdIntegrationKind integration = AdIntegrationKind.from(jsonObject.getString("integration"));

        JSONObject adBreakJson = adJsonObject.optJSONObject("adBreak");

        // Keys read with opt* fall back to empty strings or 0, whereas integration, companions and
        // mediaFiles go through the wrapper's strict getters. A missing adBreak leaves the break
        // null.
        Ad baseAd = AdFactoryHelper.AdBuilder.newAdBuilder(integration, type)
                .adBreak(adBreakJson != null ? AdBreakFactory.createAdBreak(new ExceptionPrintingJSONObject(adBreakJson)) : null)
                .companionAds(CompanionAdFactory.createCompanions(new ExceptionPrintingJSONArray(jsonObject.getJSONArray("companions"))))
                .id(adJsonObject.optString("id"))
                .skipOffset(adJsonObject.optInt("skipOffset"))
                .build();

        // The base ad is never returned alone: "linear" wraps it as a LinearAdImpl, "nonlinear"
        // wraps it as a non-linear ad, and any other type leaves ad null.
        Ad ad = null;
        if (AdType.LINEAR.equals(type)) {
            ad = AdFactoryHelper.LinearAdBuilder.newAdBuilder(baseAd)
                    .duration(adJsonObject.optInt("duration"))
                    .mediaFiles(MediaFileFactory.createMediaFiles(new ExceptionPrintingJSONArray(jsonObject.getJSONArray("mediaFiles"))))
                    .build();
        }

        if (AdType.NONLINEAR.equals(type)) {
            ad = AdFactoryHelper.NonLinearAdBuilder.newAdBuilder(baseAd)
                    .clickThrough(adJsonObject.optString("clickThrough"))
                    .resourceURI(adJsonObject.optString("resourceURI"))
                    .build();
        }

        if (ad != null) { // enhance ad with integration specific function
            // Only GOOGLE_IMA adds a wrapper; other integrations return the ad unchanged. Here a
            // missing adSystem or creativeId becomes null rather than empty, and a missing bitrate
            // becomes 0.
            switch (integration) {
                case GOOGLE_IMA:
                    ad = AdFactoryHelper.GoogleImaAdBuilder.newAdBuilder(ad)
                            .setAdSystem(adJsonObject.optString("adSystem", null))
                            .setCreativeId(adJsonObject.optString("creativeId", null))
                            .setWrapperAdIds(createStringListFromJsonArray(adJsonObject.optJSONArray("wrapperAdIds")))
                            .setWrapperAdSystems(createStringListFromJsonArray(adJsonObject.optJSONArray("wrapperAdSystems")))
                            .setWrapperCreativeIds(createStringListFromJsonArray(adJsonObject.optJSONArray("wrapperCreativeIds")))
                            .setVastMediaBitrate(adJsonObject.optInt("bitrate", 0))
                            .build();
            }
        }

        return ad;
    }

    /**
     * Produces one entry per element in array order, keeping null entries for unrecognised types.
     */
    public static List<Ad> createAds(ExceptionPrintingJSONArray adJsonArray) {
        List<Ad> adList = new ArrayList<>();
        for (int i = 0; i < adJsonArray.length(); i++) {
            adList.add(createAd(adJsonArray.getJSONObject(i)));
        }
        return adList;
    }

    /**
     * Returns null for a missing array; otherwise returns a list of the same length with each
     * element read by optString.
     */
    private static ArrayList<String> createStringListFromJsonArray(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.optString(i));
        }

        return list;
    }
}
