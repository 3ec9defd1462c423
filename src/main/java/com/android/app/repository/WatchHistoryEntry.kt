/*
 * A value record pairing a video id with a timestamp and elapsed seconds.
 */
package com.android.app.repository

data class WatchHistoryEntry(
    val videoId: String,
    val timestamp: Long,
    val elapsedSeconds: Int
)
