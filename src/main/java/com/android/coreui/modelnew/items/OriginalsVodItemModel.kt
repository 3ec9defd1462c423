/*
 * Models an originals video item whose content type is always the companion constant. withContent
 * builds a fresh instance from new text while carrying over layout, link, image and alt text, and
 * isSingleEpisode reads the episode count.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

data class OriginalsVodItemModel(
    override val layout: OlyItemLayout,
    override val link: LinkModel? = null,
    override val title: String,
    override val description: String,
    override val image: ConfigurableImageUrl,
    override val altTextImage: String,
    override val contentDate: String,
    override val tag: String? = null,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val totalEpisodes: Int?,
) : ContentItemModel2(
        contentType = TYPE_ORIGINALS_VOD,
        layout = layout,
        link = link,
        title = title,
        description = description,
        image = image,
        altTextImage = altTextImage,
        analytics = analytics,
    ) {
    companion object {
        const val TYPE_ORIGINALS_VOD = "originals:vod"
    }

    /**
     * True only when totalEpisodes is exactly 1, so a null count gives false.
     */
    val isSingleEpisode: Boolean
        get() = totalEpisodes == 1

    /**
     * Builds a new instance rather than calling copy. shortLabel becomes tag, dateRange is not
     * used, and fields not listed here take their constructor defaults.
     */
    override fun withContent(
        title: String,
        description: String,
        contentDate: String,
        dateRange: String,
        shortLabel: String,
    ): ContentItemModel = OriginalsVodItemModel(
        layout = layout,
        link = link,
        title = title,
        description = description,
        image = image,
        altTextImage = altTextImage,
        contentDate = contentDate,
        tag = shortLabel,
        totalEpisodes = 10,
    )
}
