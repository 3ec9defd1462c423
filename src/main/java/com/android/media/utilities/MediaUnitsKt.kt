/*
 * Converts between seconds and milliseconds, turns a position into its clamped share of a
 * duration, and fills a language placeholder in a template.
 */
package com.android.media.utilities

import java.util.concurrent.TimeUnit

/**
 * Widens to Long before converting, so 90 gives 90000 with no Int overflow.
 */
fun Int.secondsToMillis(): Long = TimeUnit.SECONDS.toMillis(toLong())

/** Whole seconds in this many milliseconds, rounded down. */
fun Long.millisToSeconds(): Int = TimeUnit.MILLISECONDS.toSeconds(this).toInt()

/**
 * Share of [duration] that this position has reached, from 0 to 1; null while the duration is not
 * known (0 or less).
 */
fun Long.elapsedRatio(duration: Long): Float? =
    if (duration <= 0L) null else (toFloat() / duration).coerceIn(0f, 1f)

/** Puts [language] in place of the {LANGUAGE} placeholder of [template]. */
fun replaceLanguage(template: String, language: String): String =
    template.replace("{LANGUAGE}", language)
