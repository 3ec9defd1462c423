package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Model representing an OCS Event item.
 *
 * This model holds all the necessary information to display
 * an OCS event in the UI.
 *
 * Contains properties for presentation and interaction,
 * including layout, emblem, stamp, and availability flags.
 *
 * Extends [ContentItemModel2].
 */
class OcsEventItemModel(
    override val layout: OlyItemLayout,                 // UI layout type
    override val link: LinkModel?,                     // Navigation link
    override val title: String,                        // Event title
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(), // Analytics tracking
    override val image: ConfigurableImageUrl,           // Main event image
    override val altTextImage: String,                  // Alternative image text
    override val stamp: ConfigurableImageUrl?,          // Optional stamp overlay
    override val sponsor: SponsorModel?,                // Associated sponsor info
    val discipline: String?,                           // Sport discipline of the event
    val emblem: ConfigurableImageUrl?,                 // Optional emblem image
    val hasReplays: Boolean,                            // Whether replays are available
    val hasLiveStream: Boolean,                         // Whether a live stream is available
    val dateRange: String?,                             // Event date range
    val isCurrentlyLive: Boolean?,                      // Indicates if the event is ongoing
    val startDate: String?                              // Event start date
) : ContentItemModel2(
    contentType = OCS_TYPE,
    layout = layout,
    link = link,
    title = title,
    description = "",                                  // Top content (empty)
    image = image,
    altTextImage = altTextImage,
) {

    /**
     * Returns a new model built from this one with the given content,
     * marked as having replays and not currently live.
     */
    override fun withContent(
        title: String,
        description: String,
        contentDate: String,
        dateRange: String,
        shortLabel: String
    ): ContentItemModel2 {
        // The copy keeps layout, link, image, stamp, sponsor, live-stream flag and start date, but
        // always sets hasReplays to true, isCurrentlyLive to false and drops the emblem. The short
        // label becomes the discipline, and description and contentDate are ignored. Analytics are
        // not passed, so the copy falls back to the default empty map.
        return OcsEventItemModel(
            layout = layout,
            link = link,
            title = title,
            image = image,
            altTextImage = altTextImage,
            stamp = stamp,
            sponsor = sponsor,
            discipline = shortLabel,
            emblem = null,
            hasReplays = true,
            hasLiveStream = hasLiveStream,
            dateRange = dateRange,
            isCurrentlyLive = false,
            startDate = startDate
        )
    }

    // The description is always passed as an empty string to the parent, so any text for this
    // item must come from its own fields.
    companion object {
        const val OCS_TYPE = "ocsevent" // Type key used for identifying this model
    }
}
