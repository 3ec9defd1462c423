/*
 * Converts a Gigya data entity's index-aligned lists of video ids, dates and elapsed seconds into
 * WatchEntry items, and reads the current language code from the config flow.
 */
package com.android.app.repository

import com.android.app.entity.gigya.GigyaDsDataEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first

/**
 * Suspends until the config flow emits, then returns the current language code; first() throws if
 * the flow completes without a value.
 */
internal suspend fun ConfigRepository.fetchToken(): String = getConfigEntityFlow().first().remoteData.currentLanguage.code

/** Returns the part before the first underscore. */
private fun String.firstSegment(): String = split("_").firstOrNull() ?: ""

/** Drops the part before the first underscore and joins the remaining parts without a separator. */
private fun String.dropFirstSegment(): String {
    val parts = split("_")
    // Example: "a_b_c" splits into [a, b, c] and gives "bc", while an id with no underscore gives
    // "".
    return parts.takeLast(parts.size - 1).joinToString("")
}

internal fun GigyaDsDataEntity.toWidgetFeedList(): List<WatchEntry> {
    val ids = videoId ?: return emptyList()
    return ids.mapIndexed { index, fullId ->
        val strippedId = fullId.dropFirstSegment()
        // A missing date gives 0L and an unparsable date gives the current time; the date and
        // elapsed lists must be at least as long as the id list.
        val timestamp = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .let { format -> date?.get(index)?.let { format.parse(it) } }
                ?.time ?: 0L
        } catch (e: ParseException) {
            System.currentTimeMillis()
        }

        val elapsed = elapsedSeconds?.get(index)?.toInt() ?: 0
        WatchEntry(WatchHistoryEntry(strippedId, timestamp, elapsed), fullId.firstSegment())
    }
}

private const val PAGE_SIZE = 50
private const val MAX_ITEMS = 90
private const val TIMEOUT_MILLIS = 5000L
