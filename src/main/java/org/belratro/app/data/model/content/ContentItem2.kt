/*
 * Athlete, Original, Sport and Team implement it, so one list of favourites can hold all four side
 * by side.
 */
package org.belratro.app.data.model.content

/**
 * An item that a user can follow as a favourite (a team, sport, athlete or original series):
 * its id, and the code under which its notifications are subscribed.
 */
interface ContentItem2 {
    val id: String
    val code: String

    /** The name shown for the item in lists and analytics. */
    fun displayName(): String
}
