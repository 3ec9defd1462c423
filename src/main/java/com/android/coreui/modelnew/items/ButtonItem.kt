/*
 * Button model for sections; it always reports the button content type and the ButtonTextItem
 * layout to BaseItem, and analytics default to empty.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * A button inside a section: its text is the title, img is the icon code and priority the remote
 * button priority ("primary", "secondary"...).
 */
class ButtonItem(
    override val link: LinkModel?,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val title: String,
    val img: String,
    val priority: String,
) : BaseItem(CONTENT_TYPE, OlyItemLayout.ButtonTextItem, link, title, analytics) {
    companion object {
        /**
         * The content type string shared by every ButtonItem.
         */
        const val CONTENT_TYPE = "button"
    }
}
