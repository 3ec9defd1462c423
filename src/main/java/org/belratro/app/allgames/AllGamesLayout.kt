/*
 * Exposes the all-games layout id as a static field for Java callers.
 */
package org.belratro.app.allgames

/**
 * The all-games module's layouts, as its data-binding mapper reads them.
 */
object AllGamesLayout {
    @JvmField
    val fragmentAllGames: Int = R.layout.fragment_all_games
}
