/*
 * Builds a menu option item from a title, an optional link and a layout defaulting to DevInfoItem;
 * its other four constructor arguments are the same fixed values on every call.
 */
package com.brinotix.common.ui.viewmodel

import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.MenuOptionItemModel

fun createTitleItem(
    layout: OlyItemLayout = OlyItemLayout.DevInfoItem,
    title: String,
    link: LinkModel? = null,
): MenuOptionItemModel {
    return MenuOptionItemModel(
        layout = layout,
        link = link,
        title = title,
        emptyMap(),
        false,
        null,
        "",
    )
}
