/*
 * General section model whose type string decides, in hasPadding, whether the section gets
 * padding. It forwards every shared field to SectionModel and adds an optional cta button.
 * Subclasses such as ContentListSection fix the type and layout.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.ButtonItem

open class ModuleSection(
    override val type: String,
    override val layout: OlySectionLayout,
    override val style: String,
    override val title: String,
    override val marginModel: TopBottomPair,
    override val items: List<BaseItem>,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val cta: ButtonItem? = null
) : SectionModel(
    type = type,
    layout = layout,
    analytics = analytics,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items
) {
    /**
     * Known type strings, which hasPadding matches on. CAROUSEL_TV_MODULE and
     * TITLE_AND_DESCRIPTION_MODULE fall through to else.
     */
    companion object {
        const val CAROUSEL_TV_MODULE = "CarouselTVModule"
        const val TITLE_AND_DESCRIPTION_MODULE = "TitleAndDescriptionModule"
        const val CONTENT_LIST_MODULE = "ContentListModule"
        const val ORIGINALS_CAROUSEL_MODULE = "OriginalsCarouselModule"
        const val EVENT_CAROUSEL_MODULE = "EventCarouselModule"
        const val E_SHOP_MODULE = "EShopModule"
    }

    /**
     * Returns true for the originals carousel, event carousel, MRHModule and e-shop types, and
     * false for any unmatched type. For a ContentListModule, VerticalSectionLayout gives false
     * while HorizontalSectionLayout gives true.
     */
    override fun hasPadding(): Boolean = when (type) {
            ORIGINALS_CAROUSEL_MODULE -> true
            EVENT_CAROUSEL_MODULE -> true
            "MRHModule" -> true
            // Content lists only get padding in horizontal or column layouts
            CONTENT_LIST_MODULE -> layout == OlySectionLayout.HorizontalSectionLayout ||
                layout == OlySectionLayout.HorizontalAnimatedSectionLayout ||
                layout == OlySectionLayout.VerticalColumnSectionLayout
            E_SHOP_MODULE -> true
            else -> false
        }

}
