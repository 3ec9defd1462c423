/*
 * Mirrors the four Media3 item-transition reasons, so a Media3 reason code can be matched to its
 * constant through value.
 */
package com.ixsafen.blazesdk.players.models.enums

import androidx.media3.common.Player

/** Why the player moved to another media item; [value] is the Media3 reason code. */
enum class MediaTransitionReason(@JvmField val value: Int) {
    REPEAT(Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT),
    AUTO(Player.MEDIA_ITEM_TRANSITION_REASON_AUTO),
    SEEK(Player.MEDIA_ITEM_TRANSITION_REASON_SEEK),
    PLAYLIST_CHANGED(Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED),
}
