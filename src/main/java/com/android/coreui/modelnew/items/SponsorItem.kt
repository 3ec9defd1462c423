/*
 * Sealed base for sponsor section items that forwards content type, layout, link, title and
 * analytics to BaseItem; only LogoItem and TitleItem extend it.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Items of a sponsors section: a sponsor's logo, or the title of a group of logos.
 */
sealed class SponsorItem(
    override val contentType: String,
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
) : BaseItem(contentType, layout, link, title, analytics) {

    /**
     * The caller chooses the content type and layout, and both logo variants may be null.
     */
    class LogoItem(
        contentTypeName: String,
        itemLayout: OlyItemLayout,
        link: LinkModel?,
        title: String,
        analytics: Map<String, AnalyticsEvent4> = emptyMap(),
        val imgLogo: ConfigurableImageUrl?,
        val imgLogoDark: ConfigurableImageUrl?,
    ) : SponsorItem(contentTypeName, itemLayout, link, title, analytics)

    /**
     * Fixed to the title content type and the SponsorLogoItem layout, with no link and empty
     * analytics.
     */
    class TitleItem(
        title: String,
    ) : SponsorItem(TITLE_CONTENT_TYPE, OlyItemLayout.SponsorLogoItem, null, title)

    companion object {
        /**
         * The content type that marks a title rather than a logo.
         */
        const val TITLE_CONTENT_TYPE = "sponsor:title"
    }
}
