/*
 * A followable national team whose code is passed separately from its id; displayName returns the
 * name.
 */
package org.belratro.app.data.model.content

/**
 * A national team (NOC), which can be followed as a favourite.
 */
data class Team(
    override val id: String,
    val name: String,
    override val code: String,
    val flagUrl: String?,
) : ContentItem2 {

    override fun displayName(): String = name
}
