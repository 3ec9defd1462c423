/*
 * Gives each item one of three kinds: a video, an ad or a placeholder.
 */
package com.ixsafen.blazesdk.players.models

/** The kind of item a player shows. */
enum class BlazePlayerItemType {
    VIDEO,
    AD,
    PLACEHOLDER,
}
