/*
 * A followable sport that is not a feed item; displayName returns its name, and sortOrder defaults
 * to 0.
 */
package org.belratro.app.data.model.content

/**
 * A sport (discipline), which can be followed as a favourite; gameType tells the Olympic and the
 * Paralympic sports apart.
 */
data class Sport(
    override val id: String,
    val name: String,
    override val code: String,
    val thumbnailUrl: String?,
    val gameType: GameType,
    val sortOrder: Int = 0,
) : ContentItem2 {

    enum class GameType { OLYMPIC, PARALYMPIC }

    override fun displayName(): String = name
}
