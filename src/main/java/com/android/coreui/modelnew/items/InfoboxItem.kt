/*
 * Holds an infobox entry: layout, title, link and analytics go to BaseItem, and subtitle, time
 * text and icon, each nullable, stay here.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

class InfoboxItem(
    override val title: String,
    override val link: LinkModel?,
    override val layout: OlyItemLayout,
    val subtitle: String?,
    val timeText: String?,
    val icon: String?,
    override val analytics: Map<String, AnalyticsEvent4>,
) : BaseItem(
    contentType,
    layout,
    link,
    title,
    analytics
) {
    companion object {
        /**
         * Sent to BaseItem as the contentType of every instance.
         */
        const val contentType = "infobox"
    }
}
