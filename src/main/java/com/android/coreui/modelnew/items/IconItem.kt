/*
 * Switch row model built on MenuOptionItemModel: text becomes the title, the switch state becomes
 * isSelected, and the icon resource is always empty.
 */
package com.android.coreui.modelnew.items

import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * A switch row of a notification menu: its text, whether the switch is on, and the Airship tag
 * that the switch stores (also its analytics id). An unavailable row is drawn disabled.
 */
class IconItem(
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    val text: String,
    val isSwitchChecked: Boolean,
    val description: String,
    val analyticsStringId: String,
    val isAvailable: Boolean,
) : MenuOptionItemModel(
    layout = layout,
    link = link,
    title = text,
    isSelected = isSwitchChecked,
    iconRes = ""
) {
    /**
     * Returns analyticsStringId, which is never null even though the return type allows it.
     */
    fun notificationId(): String? = analyticsStringId

    fun isChecked(): Boolean = isSwitchChecked
}
