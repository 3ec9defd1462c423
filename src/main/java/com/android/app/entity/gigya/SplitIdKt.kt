package com.android.app.entity.gigya

// Splits an id at its last underscore into the leading part and the final segment.
fun String.splitIdPair(): Pair<String, String> {
    // With no underscore, the first part is empty and the second is the whole string.
    val array = split("_")
    val first = array.dropLast(1).joinToString(separator = "_")
    val second = array.last()

    return Pair(first, second)
}
