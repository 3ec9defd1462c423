/*
 * Copies the strings into a new JSONArray, keeping their order.
 */
package com.lansano.otpublishers.headless.UI.extensions

import org.json.JSONArray

internal fun List<String>.toJsonArray(): JSONArray {
    val jsonArray = JSONArray()
    forEach(jsonArray::put)
    return jsonArray
}
