package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * [ContentItemModel] for an athlete block: the athlete [name], [surname], [displayName] and [code],
 * whether the athlete [isFavorite], the [imageUrl], a [description], the [countries],
 * [disciplines] and the [medals] count.
 *
 * @property layout        visual layout this block is rendered with.
 * @property link          destination link.
 * @property analytics     analytics data for this block.
 * @property imageUrl      athlete image, also used as the item image.
 */
data class AthleteItemModel(
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val name: String,
    val surname: String,
    val code: String,
    val isFavorite: Boolean,
    val displayName: String,
    val imageUrl: ConfigurableImageUrl,
    override val description: String,
    val countries: List<Country>,
    val disciplines: List<Discipline>,
    val medals: Medals,
) : ContentItemModel(
        contentType = TYPE_NAME,
        layout = layout,
        link = link,
        title = name,
        analytics = analytics,
        contentDate = "",
        tag = "",
        altTextImage = "",
        image = imageUrl,
        description = description,
    ) {
    /** Medal count per colour (gold, silver, bronze). */
    data class Medals(
        val gold: Int,
        val silver: Int,
        val bronze: Int,
    )

    /**
     * Returns a new item rather than mutating this one. Title and description are replaced; layout,
     * link, surname, image, code, favourite state, countries, disciplines and medals carry over,
     * and contentDate, dateRange and shortLabel are ignored. The passed title
     * becomes both name and displayName, and because analytics is not passed it resets to an empty
     * map.
     */
    override fun withContent(title: String, description: String, contentDate: String, dateRange: String, shortLabel: String): ContentItemModel {
        // Builds a new athlete item from this athlete's data; analytics fall back to empty
        return AthleteItemModel(
            layout = layout,
            link = link,
            name = title,
            surname = surname,
            code = code,
            isFavorite = isFavorite,
            displayName = title,
            imageUrl = image,
            description = description,
            countries = countries,
            disciplines = disciplines,
            medals = medals
        )
    }

    /** A country with its display code and optional flag image. */
    data class Country(
        val name: String,
        val displayCode: String,
        val flag: ConfigurableImageUrl?,
    )

    /** A discipline label. */
    data class Discipline(val label: String)

    /**
     * TYPE_NAME is passed to ContentItemModel as the type, so it is the value that marks an item
     * as an athlete block. Changing it changes the type of every AthleteItemModel.
     */
    companion object {
        /** Item-model `type` of athlete blocks. */
        const val TYPE_NAME = "athlete"
    }
}
