/*
 * Converts a string to the RegSourceSuffix with an equal value, falling back to NONE.
 */
package com.android.app.entity.gigya

fun String.asResourceSuffix(): RegSourceSuffix =
    RegSourceSuffix.entries.firstOrNull { it.value == this } ?: RegSourceSuffix.NONE
