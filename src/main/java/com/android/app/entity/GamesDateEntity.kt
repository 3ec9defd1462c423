/*
 * Holds optional start and end date strings for the games.
 */
package com.android.app.entity

data class GamesDateEntity(
    val olyStartingDate: String? = null,
    val olyEndingDate: String? = null,
    val parasStartingDate: String? = null,
) {
    /**
     * Builds a new instance with the same three date strings.
     */
    fun copy() = GamesDateEntity(
        olyStartingDate = olyStartingDate,
        olyEndingDate = olyEndingDate,
        parasStartingDate = parasStartingDate,
    )
}
