/*
 * Reads string values from Gson JSON objects.
 */
package tech.talvodor.blocks

import com.google.gson.JsonObject

internal object JsonUtils {
    fun getString(json: JsonObject, key: String, default: String? = ""): String {
        return json.get(key).asString
    }
}
