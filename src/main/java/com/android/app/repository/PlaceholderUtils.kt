/*
 * Finds brace-delimited placeholders in strings and matches favourite ids against key prefixes.
 */
package com.android.app.repository

import com.android.app.entity.NotificationPlaceholderEntity
import com.android.app.entity.findMultipleTopicsPlaceholder
import com.android.app.entity.gigya.splitIdPair
import kotlin.sequences.Sequence
import kotlin.text.MatchResult
import kotlin.text.Regex

/**
 * Walks the placeholders in text order and returns the first one that
 * findMultipleTopicsPlaceholder converts, or null if none converts.
 */
internal fun String.findMultipleTopicPlaceholder(): NotificationPlaceholderEntity.MultipleTopicsPlaceHolderEntity? =
    placeholderSequence()
        .mapNotNull { found -> found.findMultipleTopicsPlaceholder() }
        .firstOrNull()

internal fun String.hasNoUnresolvedPlaceholder(): Boolean = placeholderSequence().firstOrNull() == null

// Matches `{...}` placeholders that contain no nested braces.
private fun String.placeholderSequence(): Sequence<MatchResult> = Regex("\\{[^{}]*\\}").findAll(this)

private const val TIMEOUT_MS = 5000L

internal fun List<String>.matchesFavouritePrefix(
    fav: String,
): Boolean = any { prefix ->
    val key = prefix.splitIdPair().second
    // Only fav is lower-cased, so a key containing upper-case letters never matches; the prefix is
    // the second half of splitIdPair.
    fav.lowercase().startsWith(key)
}
