/*
 * Turns a JSON array of SDK entries into SDKItems, asking a caller-supplied callback for each
 * SDK's integer consent status and mapping it through ConsentState.fromIndex. Java sees
 * parseSdkItems as a static method of SdkItemParser.
 */
@file:JvmName("SdkItemParser")

package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.extensions.getStringOrDefault
import com.lansano.otpublishers.headless.UI.extensions.getStringOrNull
import org.json.JSONArray
import org.json.JSONObject

// Parse a single JSONObject into an SDKItem
private fun parseSdkItem(
    json: JSONObject,
    getSdkConsentStatus: (String) -> Int
): SDKItem {
    // An entry without SdkId gets the "-1" fallback, which still goes to the callback.
    val sdkId = json.getStringOrDefault("SdkId", "-1")
    val consentStatus = getSdkConsentStatus(sdkId)
    return SDKItem(
        id = sdkId,
        name = json.getStringOrDefault("Name"),
        description = json.getStringOrNull("Description"),
        consentState = ConsentState.fromIndex(consentStatus)
    )
}

// Parse a JSONArray into a list of SDKItems
fun parseSdkItems(
    array: JSONArray?,
    getSdkConsentStatus: (String) -> Int
): List<SDKItem> {
    val items = mutableListOf<SDKItem>()
    // A null array yields an empty list; getJSONObject throws if an element is not an object.
    array?.let {
        for (i in 0 until it.length()) {
            val jsonObject = it.getJSONObject(i)
            items.add(parseSdkItem(jsonObject, getSdkConsentStatus))
        }
    }
    return items
}
