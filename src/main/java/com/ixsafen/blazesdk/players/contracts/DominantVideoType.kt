/*
 * Chosen per item from its live flag when its media is prepared for caching.
 */
package com.ixsafen.blazesdk.players.contracts

/** Whether a player mostly plays on-demand or live video; it picks the player's buffering. */
enum class DominantVideoType {
    VOD,
    LIVE,
}
