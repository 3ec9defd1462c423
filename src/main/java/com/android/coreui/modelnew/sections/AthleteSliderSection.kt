/*
 * Athlete slider section model that passes all its fields to ModuleSection unchanged, with
 * analytics defaulting to an empty map. The items are typed as AthleteItemModel, so the list
 * cannot hold other item kinds.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.AthleteItemModel

/**
 * Section of athlete items. As a data class, equality and copy cover only these constructor
 * properties, so fields held by the parent are not compared.
 */
data class AthleteSliderSection(
    override val type: String,
    override val layout: OlySectionLayout,
    override val style: String,
    override val title: String,
    override val marginModel: TopBottomPair,
    override val items: List<AthleteItemModel>,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
) : ModuleSection(
    type = type,
    layout = layout,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items,
    analytics = analytics
) {

    /**
     * Always reports padding, whatever layout or style is passed in.
     */
    override fun hasPadding(): Boolean = true

    companion object {
        /**
         * The module name constant is separate from type, which callers pass in and which this
         * class never checks against it.
         */
        const val MODULE_NAME = "AthletesSliderModule"
    }
}
