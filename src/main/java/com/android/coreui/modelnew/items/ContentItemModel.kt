/*
 * Defines the shared base for content-style items, extending BaseItem with a description, image,
 * alt text, date, optional tag and labels. Subclasses such as ShopItemModel supply these fields
 * and implement withContent to build a new item from replacement texts.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.ItemLabel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Stamp and sponsor are handed to BaseItem positionally in stamp-then-sponsor order, the reverse
 * of their order in this constructor.
 */
sealed class ContentItemModel(
    override val contentType: String,
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val sponsor: SponsorModel? = null,
    override val stamp: ConfigurableImageUrl? = null,
    open val description: String,
    open val image: ConfigurableImageUrl,
    open val altTextImage: String,
    open val contentDate: String,
    open val tag: String? = null,
    open val labels: List<ItemLabel> = ArrayList()
): BaseItem(contentType, layout, link, title, analytics, stamp, sponsor) {
    /**
     * Implementations return a new item rather than changing this one. Each subclass decides which
     * arguments it keeps; for example, ShopItemModel uses shortLabel as its button text and
     * ignores dateRange and contentDate.
     */
    abstract fun withContent(title: String, description: String, contentDate: String, dateRange: String, shortLabel: String): ContentItemModel
}
