/*
 * An athlete is both a feed item and a followable favourite: title maps to name and code maps to
 * id, so feeds and subscriptions need no separate fields.
 */
package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * An athlete, who can be followed as a favourite: name, country, sport and biography.
 */
data class Athlete(
    override val id: String,
    val name: String,
    override val thumbnailUrl: String?,
    val country: String?,
    val countryCode: String?,
    val sport: Sport?,
    val bio: String?,
    val birthPlace: String?,
    val url: String?,
    override val tags: List<ContentTag> = emptyList(),
    override val sportIds: List<String> = emptyList(),
    val extraInfo: String? = null,
    val surname: String? = null,
    val flagUrl: String? = null,
    val medals: Medals? = null,
) : ContentItem(), ContentItem2 {

    override val title: String get() = name

    /**
     * Notifications for the athlete are subscribed under the athlete's id.
     */
    override val code: String get() = id

    override fun displayName(): String = name

    /** The athlete's medal counts. */
    data class Medals(val gold: Int, val silver: Int, val bronze: Int) {
        /**
         * Sums the three counts: 0 gold, 1 silver and 2 bronze give 3, so true; three zeros give
         * false.
         */
        fun hasMedals(): Boolean = gold + silver + bronze > 0
    }
}
