/*
 * Describes a value-proposition box with an image, description, alt text and an optional emblem,
 * passing the default layout, its title and no items to SectionModel under MODULE_NAME.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.ButtonItem

/**
 * Each of the three buttons defaults to null, so a box may carry none of them, and no position is
 * passed to the base constructor.
 */
class ValuePropositionBoxSection(
    override val style: String,
    override val title: String,
    override val marginModel: TopBottomPair,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val emblem: ConfigurableImageUrl? = null,
    val image: ConfigurableImageUrl,
    val description: String,
    val altText: String,
    val primaryButton: ButtonItem? = null,
    val secondaryButton: ButtonItem? = null,
    val tertiaryButton: ButtonItem? = null,
) : SectionModel(
    type = MODULE_NAME,
    layout = OlySectionLayout.DefaultSectionLayout,
    style = style,
    title = title,
    marginModel = marginModel,
    analytics = analytics,
    items = emptyList()
) {

    companion object {
        const val MODULE_NAME = "ValuePropositionBoxModule"
    }
}
