/*
 * toSeconds truncates, so 1999 ms gives 1. formatDuration(3725) gives 1:02:05 and
 * formatDuration(65) gives 1:05, with minutes unpadded below an hour.
 */
package com.ixsafen.blazesdk.extentions

/** Whole seconds in [milliseconds]. */
internal fun toSeconds(milliseconds: Long): Long = milliseconds / 1000

/** [seconds] as a player shows them: "m:ss", or "h:mm:ss" from an hour on. */
internal fun formatDuration(seconds: Long): String {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds % 60) else "%d:%02d".format(minutes, seconds % 60)
}
