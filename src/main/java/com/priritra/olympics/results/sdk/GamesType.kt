package com.priritra.olympics.results.sdk

/**
 * Represents the type of Olympic Games.
 *
 * This property describes whether an Olympic Games is Olympic or Paralympic.
 *
 * An Olympic Games is one of the following:
 * - `OLYMPIC`: The regular Olympic Games
 * - `PARALYMPIC`: The Paralympic Games
 *
 * @property OLYMPIC The regular Olympic Games.
 * @property PARALYMPIC The Paralympic Games.
 */
enum class GamesType(val pathSegment:String) {
    /**
     * pathSegment is used as a path segment, so renaming "Oly" or "Para" changes the paths built
     * from it.
     */
    OLYMPIC("Oly"), PARALYMPIC("Para")
}
