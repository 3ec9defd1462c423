/*
 * Keeps an item of an unmodeled content type, passing the raw unknownContentType string to
 * BaseItem as its type so the value survives.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

class UnknownItemModel(
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val title: String,
    val unknownContentType: String
) : BaseItem(unknownContentType, layout, link, title, analytics)
