package org.belratro.app.shared

/**
 * The shared screens' layouts that the code reads by name.
 */
object LayoutRes {
    val fragment_favourite_teams = R.layout.fragment_favourite_teams
}
