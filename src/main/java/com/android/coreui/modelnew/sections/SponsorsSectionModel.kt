/*
 * Section of sponsor items that fixes its type to SPONSORS_TYPE and its layout to the sponsors
 * layout. It forwards the remaining values to SectionModel and leaves position, stamp, sponsor and
 * flags at their defaults.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.SponsorItem

/**
 * Narrowing items to List<SponsorItem> still satisfies the base's List<BaseItem> because List is
 * covariant.
 */
data class SponsorsSectionModel(override val title: String,
                                override val style: String,
                                override val marginModel: TopBottomPair,
                                override val items: List<SponsorItem>,
                                override val analytics: Map<String, AnalyticsEvent4> = emptyMap()) : SectionModel(
        type = SPONSORS_TYPE,
        layout = OlySectionLayout.SponsorsSectionLayout,
        analytics = analytics,
        style = style,
        title = title,
        marginModel = marginModel,
        items = items) {

    companion object {
        const val SPONSORS_TYPE = "SponsorsModule"
    }
}
