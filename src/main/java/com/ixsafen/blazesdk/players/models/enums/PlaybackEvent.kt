/*
 * Each player activity's isDismissAction decides which of these requests closes it.
 */
package com.ixsafen.blazesdk.players.models.enums

/** A request to close one of the SDK's player screens; each player activity takes the ones meant for it. */
enum class PlaybackEvent {
    DISMISS_MOMENTS_PLAYER,
    DISMISS_VIDEOS_PLAYER,
}
