// Stand-in for the Gigya SDK's API response (the SDK is not served): the raw JSON and its map.
package com.gigya.android.sdk.api

import com.google.gson.Gson

class GigyaApiResponse(private val json: String) {
    val gson = Gson()
    val errorDetails: String? get() = asMap()["errorDetails"] as? String

    fun asJson(): String = json

    @Suppress("UNCHECKED_CAST")
    fun asMap(): Map<String, Any?> = gson.fromJson(json, HashMap::class.java) as Map<String, Any?>
}
