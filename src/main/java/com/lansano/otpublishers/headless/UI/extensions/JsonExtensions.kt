/*
 * Wraps org.json getters so that a missing key or a value of the wrong type yields a default or
 * null instead of an exception.
 */
package com.lansano.otpublishers.headless.UI.extensions

import org.json.JSONArray
import org.json.JSONObject

internal fun JSONObject.getIntOrDefault(key: String, default: Int): Int {
    return try {
        getInt(key)
    } catch (ex: Exception) {
        default
    }
}

internal fun JSONObject.getStringOrNull(key: String): String? {
    return try {
        getString(key)
    } catch (ignore: Exception) {
        null
    }
}

/**
 * This also works on a null receiver, returning defaultValue; getString turns non-string values
 * such as numbers into text.
 */
internal fun JSONObject?.getStringOrDefault(key: String, defaultValue: String = ""): String {
    return try {
        this?.getString(key) ?: defaultValue
    } catch (ignore: Exception) {
        defaultValue
    }
}

internal fun JSONObject.getJsonArrayOrDefault(key: String, default: JSONArray = JSONArray()): JSONArray {
    return try {
        getJSONArray(key)
    } catch (ex: Exception) {
        default
    }
}

/**
 * getBoolean also accepts the strings "true" and "false", in any case.
 */
internal fun JSONObject?.getBooleanOrDefault(key: String, default: Boolean = false): Boolean {
    return try {
        this?.getBoolean(key) ?: default
    } catch (ignore: Exception) {
        default
    }
}
