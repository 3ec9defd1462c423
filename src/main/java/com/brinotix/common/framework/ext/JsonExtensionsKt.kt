/*
 * Reads one top-level field of a JSON object string as text, with string quotes removed.
 */
package com.brinotix.common.framework.ext

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

fun Json.getJsonStringField(json: String, item: String): String {
    // A missing key yields the text "null", and input that is not an object throws.
    return parseToJsonElement(json).jsonObject[item].toString()
        .removeSurrounding("\"", "\"")
}
