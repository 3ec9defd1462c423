/*
 * Converts between seconds and milliseconds and formats seconds as player-style clock text.
 * Locale.ROOT keeps the digits and separators the same whatever the device language.
 */
package org.belratro.app.utilities.extensions

import java.util.Locale
import java.util.concurrent.TimeUnit

/** A time in seconds as the player shows it: m:ss, or h:mm:ss from an hour on. */
fun Int.formatTime(): String {
    // Splits the seconds into hours, minutes and seconds; for example, 3725 s gives 1 h, 2 min and
    // 5 s, shown as 1:02:05.
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    // Below an hour the minutes are not zero-padded, so 65 s reads 1:05; minutes stay within 0 to
    // 59, because hours take the rest.
    return if (hours > 0) {
        String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }
}

/**
 * toUnitCount truncates toward zero, so 1999 ms gives 1 s, and formatDuration then shows 0:01.
 */
object DurationUtils {
    /** Whole seconds in [millis]. */
    fun toUnitCount(millis: Long): Int = TimeUnit.MILLISECONDS.toSeconds(millis).toInt()

    /** [seconds] in milliseconds. */
    fun durationOf(seconds: Int): Long = TimeUnit.SECONDS.toMillis(seconds.toLong())
}

/** A duration in milliseconds as the player shows it (see [formatTime]). */
fun formatDuration(millis: Long): String = DurationUtils.toUnitCount(millis).formatTime()
