/*
 * Builds a titled text block whose layout is always HeadAndBodyItem; its description is held only
 * on this class.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

class HeaderAndBodyItem(
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val description: String
): BaseItem(
    contentType,
    layout = OlyItemLayout.HeadAndBodyItem,
    link,
    title,
    analytics,
){

    companion object {
        /**
         * Passed to BaseItem as contentType; isNotHeaderAndBody returns false for these items by
         * type check, not by this value.
         */
        const val contentType = "header-and-body"
    }
}
