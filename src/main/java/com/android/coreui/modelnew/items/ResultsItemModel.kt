/*
 * Builds a Results block item whose link is always created here for the results template, so
 * callers supply only the layout, the title and optional analytics, which default to an empty map.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * [BaseItem] for the Results block, linking to the results template.
 */
class ResultsItemModel(
    override val layout: OlyItemLayout,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
) : BaseItem(
    contentType = TYPE_NAME,
    layout = layout,
    link = LinkModel(template = TemplateType.RESULTS.value),
    title = title,
    analytics = analytics
) {
    companion object {
        /**
         * Passed to the base class as the content type of every results item.
         */
        const val TYPE_NAME = "ResultsType"
    }
}
