/*
 * Reads like state from moments and videos, the only item types that carry it; every other type
 * yields null.
 */
package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.analytics.enums.EventActionName

internal object PlayableLikesHelper {

    /** The like state of a playable that can be liked (a moment or a video), as analytics names it; null otherwise. */
    fun getLikeKey(playable: BlazePlayableItem): String? {
        // The else branch returns from the whole function, so items that cannot be liked never
        // reach the name lookup.
        val liked = when (val type = playable.type) {
            is PlayerItem.MomentItem -> type.moment.isLiked
            is PlayerItem.VideoItem -> type.video.isLiked
            else -> return null
        }
        // Example: a liked video yields "LIKE" and an unliked one yields "UNLIKE", the names of
        // the EventActionName constants.
        return (if (liked) EventActionName.LIKE else EventActionName.UNLIKE).name
    }

    /** The like state and count of a playable that can be liked (a moment or a video); null otherwise. */
    fun controlsFor(playable: BlazePlayableItem): PlayerControls? = when (val type = playable.type) {
        is PlayerItem.MomentItem -> type.moment
        is PlayerItem.VideoItem -> type.video
        else -> null
    }
}
