/*
 * Models an originals film item as a data class on ContentItemModel2 with a fixed content type,
 * and adds a duration. withContent creates a new item that replaces the title, description, date
 * and tag. The layout, link, image, alt text and duration stay the same.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Being a data class, equality and copy cover all ten constructor properties, duration included;
 * link and tag default to null.
 */
data class OriginalsFilmItemModel(
    override val layout: OlyItemLayout,
    override val link: LinkModel? = null,
    override val title: String,
    override val description: String,
    override val image: ConfigurableImageUrl,
    override val altTextImage: String,
    override val contentDate: String,
    override val tag: String? = null,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val duration: String
) : ContentItemModel2(
    ORIGINALS_FILM_TYPE,
    layout,
    link,
    title,
    description,
    image,
    altTextImage,
    analytics
) {
    companion object {
        const val ORIGINALS_FILM_TYPE = "originals:film"
    }

    /**
     * Returns a new model built from this one with the given content;
     * the short label becomes the tag and analytics are reset.
     */
    override fun withContent(
        title: String,
        description: String,
        contentDate: String,
        dateRange: String,
        shortLabel: String
    ): ContentItemModel2 {
        // The result is typed as the base ContentItemModel2, so a caller that needs the duration
        // must cast it back to this class.
        return OriginalsFilmItemModel(
            layout = layout,
            link = link,
            title = title,
            description = description,
            image = image,
            altTextImage = altTextImage,
            contentDate = contentDate,
            tag = shortLabel,
            duration = duration
        )
    }
}
