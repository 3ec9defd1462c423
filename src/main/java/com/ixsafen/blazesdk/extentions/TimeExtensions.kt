package com.ixsafen.blazesdk.extentions

/**
 * Converts milliseconds to seconds.
 */
internal fun Long.millisToSeconds(): Double = this / 1000.0
