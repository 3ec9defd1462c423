/*
 * Three cases; a when over them needs no else branch.
 */
package com.ixsafen.blazesdk.delegates.models

/** The kind of player (and widget) an event or load belongs to. */
enum class BlazePlayerType {
    STORIES,
    MOMENTS,
    VIDEOS,
}
