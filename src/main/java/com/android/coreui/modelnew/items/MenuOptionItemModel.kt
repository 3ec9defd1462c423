/*
 * Defines a menu option item that passes its layout, link, title and analytics up to BaseItem
 * under one fixed content type. It adds a selection flag, an optional status key and a local icon
 * name, plus optional remote icon data.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.RemoteIconModel

open class MenuOptionItemModel(
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    open val isSelected: Boolean,
    open val statusKey: String? = null,
    open val iconRes: String,
    open val iconRemote: RemoteIconModel? = null // remote icon data
): BaseItem(
    contentType = MENU_OPTION_TYPE,
    layout = layout,
    link = link,
    title = title,
    analytics = analytics
) {
    companion object {
        /**
         * Every menu option reports this content type whatever its layout, so the layout alone
         * decides which end icon is shown.
         */
        const val MENU_OPTION_TYPE = "item:menu-option"
    }
}
