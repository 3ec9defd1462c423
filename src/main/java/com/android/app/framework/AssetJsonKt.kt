/*
 * Reads asset files as text and flattens JSON objects into string maps.
 */
package com.android.app.framework

import android.content.Context
import org.json.JSONObject

fun Context.readAssetText(filename: String): String? {
  return try {
    assets.open(filename).bufferedReader().use { it.readText() }
  } catch (e: Exception) {
    e.printStackTrace()
    null
  }
}

fun JSONObject.toStringMap(): Map<String, String> {
  val map = mutableMapOf<String, String>()
  val keys = keys()
  while (keys.hasNext()) {
    val key = keys.next()
    map[key] = optString(key, "")
  }
  return map
}
