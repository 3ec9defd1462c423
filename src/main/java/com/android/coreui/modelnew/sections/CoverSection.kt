/*
 * Holds the data for a cover-style section: the shared SectionModel fields plus description,
 * discipline, date range, image with alt text, emblem, event status and a primary and secondary
 * button, both optional. Every argument marked override is passed unchanged to SectionModel, while
 * the extra fields stay on this class only.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.EventStatus
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.ButtonItem

/**
 * altTextImage and status have no defaults, so callers must pass them even when image is null.
 */
class CoverSection(
    override val type: String,
    override val layout: OlySectionLayout,
    override val style: String,
    override val title: String,
    override val marginModel: TopBottomPair,
    override val items: List<BaseItem>,
    override val stamp: ConfigurableImageUrl?,
    override val sponsor: SponsorModel?,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val description: String? = null,
    val discipline: String? = null,
    val dateRange: String? = null,
    val altTextImage: String?,
    val image: ConfigurableImageUrl? = null,
    val emblem: ConfigurableImageUrl? = null,
    val status: EventStatus,
    val primaryButton: ButtonItem? = null,
    val secondaryButton: ButtonItem? = null,
) : SectionModel(
    type = type,
    layout = layout,
    analytics = analytics,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items,
    stamp = stamp,
    sponsor = sponsor
) {
    /**
     * Type strings for the cover variants; nothing in this class checks that type is one of them.
     */
    companion object {
        const val EVENT_COVER_MODULE = "EventCoverModule"
        const val ORIGINALS_COVER_MODULE = "OriginalsCoverModule"
        const val VIDEO_DETAIL_MODULE = "VideoDetailModule"
    }
}
