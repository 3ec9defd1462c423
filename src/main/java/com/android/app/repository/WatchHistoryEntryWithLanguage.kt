package com.android.app.repository

/**
 * Pairs a [WatchHistoryEntry] with its associated language code.
 */
data class WatchHistoryEntryWithLanguage(
    val entry: WatchHistoryEntry,
    val languageCode: String
) {
    /** Key made of the language code and the entry's video id. */
    fun key() = "${languageCode}_${entry.videoId}"
}

/** The same entry under the name the sync and keep-watching callers use. */
typealias WatchEntry = WatchHistoryEntryWithLanguage
