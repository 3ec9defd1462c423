/*
 * Converts a JSON array of companion ads into CompanionAdImpl objects, one per element, in array
 * order.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class CompanionAdFactory {

    public static List<CompanionAd> createCompanions(ExceptionPrintingJSONArray companionAdsJsonArray) {
        List<CompanionAd> ads = new ArrayList<>();
        for (int i = 0; i < companionAdsJsonArray.length(); i++) {
            JSONObject companionAdsJsonObject = companionAdsJsonArray.getJSONObject(i);
            ExceptionPrintingJSONObject jsonObject = new ExceptionPrintingJSONObject(companionAdsJsonObject);
            // Missing string keys become empty strings and a missing height becomes 0, but width
            // is read through the wrapper's getInt, so a missing width is left to that wrapper.
            // The arguments must follow the constructor's order: slot id, alt text, click-through,
            // height, resource URI, width, type.
            ads.add(new CompanionAdImpl(companionAdsJsonObject.optString("adSlotId"),
                    companionAdsJsonObject.optString("altText"),
                    companionAdsJsonObject.optString("clickThrough"),
                    companionAdsJsonObject.optInt("height"),
                    companionAdsJsonObject.optString("resourceURI"),
                    jsonObject.getInt("width"),
                    companionAdsJsonObject.optString("type")));
        }
        return ads;
    }
}
