/*
 * Builds nested JSON preference maps from dotted keys and adds optional entries to maps, always
 * returning new maps rather than changing the receiver.
 */
package com.android.app.ext

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Sets [toEnable] at the dotted path given by [list], creating nested objects as needed.
 */
fun Map<String, JsonElement>.putNestedBoolean(list: List<String>, toEnable: Boolean): Map<String, JsonElement> {
  // Recurses one key per level, so ["a","b"] with true gives {"a":{"b":true}}; an existing
  // non-object value at "a" makes jsonObject throw, and an empty list throws.
  return if (list.size > 1) {
    val firstKey = list.first()
    val nestedJson = this[firstKey]?.jsonObject ?: JsonObject(emptyMap())
    val nestedCopy = JsonObject(nestedJson.putNestedBoolean(list.drop(1), toEnable))
    this + (firstKey to JsonObject(nestedJson + nestedCopy))
  } else {
    this + (list.first() to JsonPrimitive(toEnable))
  }
}

fun buildPreferenceMap(
  preferences: List<Pair<String, Boolean>>
): Map<String, JsonElement> {
  // Later pairs win on duplicate paths, because each put overwrites the leaf.
  return preferences.fold(emptyMap()) { acc, (key, isEnabled) ->
    acc.putNestedBoolean(key.split("."), isEnabled)
  }
}

fun Map<String, Any>.withRegToken(regToken: String?): Map<String, Any> {
  return if (regToken != null) this + ("regToken" to regToken) else this
}

/**
 * Adds each pair whose value is not null.
 */
fun <K, V> Map<K, V>.plusNonNull(vararg pairs: Pair<K, V?>): Map<K, V> {
  // A later pair replaces an earlier pair, or an existing entry, that has the same key.
  var result = this
  for (pair in pairs) {
    val second = pair.second
    if (second != null) {
      result = result + (pair.first to second)
    }
  }
  return result
}
