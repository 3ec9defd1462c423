/*
 * Holds String helpers that truncate text, fill placeholders and parse a JSON array of links into
 * r values. It also checks a search query against regex patterns read from a d_2 config, and adds
 * small Bundle and map utilities.
 */
package com.android.app.ui.ext

import android.os.Bundle
import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.r
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import kotlin.text.Regex

fun String.ellipsize(maxLength: Int): String {

	// A string exactly maxLength long is also cut, then trimmed back to before its last space.
	if (length >= maxLength) {
    val ellipsized = substring(0, maxLength)
		// For example, "hello world" with maxLength 8 cuts to "hello wo", then to "hello", giving
		// "hello…"; with no space in the cut text, the whole cut text is kept.
		return ellipsized.substringBeforeLast(" ") + "…"
  }

  return this
}

fun Bundle.print() = "[${keySet().joinToString(", ") {key -> "$key=${get(key)}" }}]"

/**
 * With hideIfZero and count 0, "{itemsCount} items" becomes "items"; with count 3 it becomes "3
 * items".
 */
fun String.renderItemsCount(count: Int, hideIfZero: Boolean = false): String =
	if (hideIfZero && count == 0) {
		this.replace("{itemsCount}", "").trim()
	} else {
		this.replace("{itemsCount}", count.toString()).trim()
	}

// Replaces $1, $2, ... with the given values in order
fun String.replacePlaceholders(vararg values: String): String {
	var template = this
	var index = 0
	for (item in values) {
		// The index is pre-incremented, so the first value replaces "$1".
		template = template.replace("$${++index}", item)
	}
	return template
}

fun String.toLinkList(): List<r> {
	if (isEmpty()) return emptyList()
	return try {
		val jArray = JSONArray(this)
		val list = ArrayList<r>()

		for (i in 0 until jArray.length()) {
			// getJSONObject throws for a non-object element, which drops the whole list, while
			// optString yields "" for a missing key.
			val jLink = jArray.getJSONObject(i)
			val template = jLink.optString("template")
			val href = jLink.optString("href")
			val type = jLink.optString("type")
			list.add(r(template = template, href = href, type = type))
		}
		list
	} catch (e: JSONException) {
		listOf()
	}
}

fun MutableMap<String, String>.toggle(element: String) {
	// Stores the element as both key and value, so the map works as a set.
	if (containsKey(element)) remove(element) else put(element, element)
}

private const val TAG = "StringExt"
const val PH_ITEMS_COUNT = "{itemsCount}"

fun String.validateSearch(config: d_2): Boolean {
  if (isEmpty()) return false
  val list = config.c().e().l()
  // An empty pattern list accepts any non-empty query.
  if (list.isEmpty()) return true

  list.forEach { item ->
    if (Regex(item).containsMatchIn(this)) {
      Timber.tag(TAG).v("validateSearch: query=$this, regex=$item, match=TRUE")
      return true
    }
    Timber.tag(TAG).v("validateSearch: query=$this, regex=$item, match=FALSE")
  }
  return false
}
