/*
 * Two bare constants with no data; callers branch on NEXT or PREVIOUS.
 */
package com.ixsafen.blazesdk.players.viewmodels

/** The way a player moves from the item it shows. */
internal enum class PlayerDirection {
    NEXT,
    PREVIOUS,
}
