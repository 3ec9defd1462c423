/*
 * Describes an mrh content entry that holds disciplines and api url and auth, passing imageUrl as
 * the content image with empty description, date and alt text.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * As a data class, equals, hashCode and copy use only these constructor properties.
 */
data class MrhItem (
    override val layout: OlyItemLayout,
    override val link: LinkModel?=null,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val icon: String,
    val imageUrl: ConfigurableImageUrl,
    val disciplines: List<String>?=emptyList(),
    val apiUrl: String?=null,
    val apiAuth: String?=null
): ContentItemModel(contentType4,
    layout,
    link,
    title,
    analytics,
    description = "",
    image = imageUrl,
    contentDate = "",
    altTextImage = ""){
    companion object {
        const val contentType4 = "mrh"
    }

    /**
     * Reads none of its parameters; the copy keeps layout, link and inherited image, takes its
     * title from OriginalItemModel.loremShort, lists one MockTag discipline, and resets analytics,
     * apiUrl and apiAuth to defaults.
     */
    override fun withContent(
        title: String,
        description: String,
        contentDate: String,
        dateRange: String,
        tag: String
    ): ContentItemModel {
        return MrhItem(
            layout = this.layout,
            link = this.link,
            title = OriginalItemModel.loremShort,
            icon = "",
            imageUrl = image,
            disciplines = listOf("MockTag")
        )
    }
}
