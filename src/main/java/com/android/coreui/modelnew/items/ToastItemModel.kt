/*
 * Models a toast message with a type, a display style and optional texts for accessibility, extra
 * detail and two buttons.
 */
package com.android.coreui.modelnew.items

import com.android.coreui.model.DisplayType
import com.android.coreui.model.ToastType
import com.android.coreui.modelnew.OlyItemLayout

/**
 * The toast has no link, and analytics is not passed to BaseItem. Each optional text defaults to
 * null.
 */
class ToastItemModel(
    override val title: String,
    val type: ToastType,
    val displayType: DisplayType = DisplayType.Default,
    val accessibilityLabel: String? = null,
    val additionalMessage: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
) : BaseItem(contentType = CONTENT_TYPE, layout = OlyItemLayout.ToastItem, link = null, title = title) {
    companion object {
        const val CONTENT_TYPE = "item:toast"
    }
}
