/*
 * Story item model that forwards all its content fields to ContentItemModel under the story
 * content type; readingTime is the one field kept only here. withContent makes a new StoryItem
 * with a replaced title, description and date. It carries over layout, link, image, alt text,
 * sponsor, stamp, analytics and readingTime, and leaves the original unchanged.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * A story (an article to read): image, description and date, with an optional tag, sponsor, stamp
 * and reading time in minutes.
 */
class StoryItem(
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val title: String,
    override val description: String,
    override val image: ConfigurableImageUrl,
    override val altTextImage: String,
    override val contentDate: String,
    override val tag: String? = null,
    override val sponsor: SponsorModel? = null,
    override val stamp: ConfigurableImageUrl? = null,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val readingTime: Int? = null,
) : ContentItemModel(CONTENT_TYPE, layout, link, title, analytics, sponsor, stamp, description, image, altTextImage, contentDate, tag) {

    // shortLabel fills the tag slot; dateRange is ignored.
    override fun withContent(title: String, description: String, contentDate: String, dateRange: String, shortLabel: String): ContentItemModel =
        StoryItem(layout, link, title, description, image, altTextImage, contentDate, shortLabel, sponsor, stamp, analytics, readingTime)

    companion object {
        // The content type string given to ContentItemModel for every story.
        const val CONTENT_TYPE = "story"
    }
}
