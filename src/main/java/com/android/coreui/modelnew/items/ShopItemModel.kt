/*
 * Models a shop item as a ContentItemModel whose image comes from imageUrl and whose contentDate
 * is fixed to an empty string. withContent rebuilds it from new texts while keeping the layout,
 * link, alt text and image.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * As a data class, equality and copy use only these constructor properties. Sponsor, stamp, tag
 * and labels keep the ContentItemModel defaults.
 */
data class ShopItemModel(
    override val layout: OlyItemLayout,
    override val description: String,
    override val title: String,
    override val link: LinkModel?,
    override val altTextImage: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val imageUrl: ConfigurableImageUrl,
    val buttonText: String
) : ContentItemModel(
    contentType = CONTENT_TYPE,
    layout = layout,
    link = link,
    title = title,
    analytics = analytics,
    description = description,
    image = imageUrl,
    altTextImage = altTextImage,
    contentDate = "",
) {
    // Builds a fresh item with the new texts; the short label becomes the button text and analytics start empty.
    override fun withContent(title: String, description: String, contentDate: String, dateRange: String, shortLabel: String): ContentItemModel {
        // The image from the base class is passed back in as imageUrl, so the picture carries
        // over. The date arguments are lost because the constructor always sets contentDate to an
        // empty string.
        return ShopItemModel(
            layout = layout,
            description = description,
            title = title,
            link = link,
            altTextImage = altTextImage,
            imageUrl = image,
            buttonText = shortLabel,
        )
    }

    companion object {
        const val CONTENT_TYPE = "item:shop"
    }
}
