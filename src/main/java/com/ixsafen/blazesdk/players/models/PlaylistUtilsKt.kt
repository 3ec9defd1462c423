package com.ixsafen.blazesdk.players.models

/**
 * Finds the boundary index between read and unread playables in a playlist.
 * For a playlist [A(read), B(read), C(unread), D(unread)],
 * this function will return the index of the first unread playable (in this case, index 2).
 */
internal fun BlazePlaylist.findBoundaryIndex(): Int {
    // A read playlist whose last playing playable is at index 0 (or not found) skips the search
    // and starts at 0.
    val isGrouped = !isRead || indexOfLastPlayingPlayable() != 0
    if (isGrouped) {
        // Scans from the end, so with several read-to-unread edges the last one wins, e.g. [R, U,
        // R, U] gives 3.
        for (i in playables.size - 1 downTo 0) {
            // getOrNull keeps i - 1 = -1 safe: at i = 0 it yields null, so index 0 never matches
            // here.
            if (playables.getOrNull(i)?.isRead == false
                && playables.getOrNull(i - 1)?.isRead == true
            ) {
                return i
            }
        }
    }
    // Also returned for an empty list or when no read item is directly followed by an unread one.
    return 0
}

/**
 * Returns the playable-level extra info (the first map of [getExtraInfoPair]) of the
 * [PlayerItem] of the first playable in this playlist, or null when there is none.
 */
internal fun BlazePlaylist.getFirstPlayableExtraInfo(): Map<String, Any?>? {
    val firstPlayable = playables.firstOrNull() ?: return null
    // A playable with a null type yields null, the same as an empty playlist.
    val firstPlayerItem = firstPlayable.type ?: return null
    return firstPlayerItem.getExtraInfoPair().first
}
