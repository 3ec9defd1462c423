/*
 * Map helpers that write a value only when its key is absent or holds an empty value.
 */
package com.android.app.ui.ext

fun MutableMap<String, String>.putIfMissing(key: String, value: String?) {
    // Whitespace-only values count as missing here, while putAllIfMissing replaces only empty
    // ones. A null value is stored as an empty string.
    if (!containsKey(key) || this[key].isNullOrBlank()) {
        put(key, value ?: "")
    }
}

fun MutableMap<String, String>.putAllIfMissing(extraParams: Map<String, String>) {
    extraParams.forEach {
        if (!containsKey(it.key) || this[it.key].isNullOrEmpty()) {
            put(it.key, it.value)
        }
    }
}
