/*
 * Picks a menu option's end icon key from its layout, returning null for every other layout.
 */
package com.android.coreui.modelnew.items

import com.android.coreui.modelnew.OlyItemLayout

fun MenuOptionItemModel.endIcon(): String? = when (layout) {
    OlyItemLayout.MenuItemParent,
    OlyItemLayout.MenuOptionItemParent,
    OlyItemLayout.MenuItemValue -> "right-arrow"

    OlyItemLayout.MenuItemExternalParent -> "external-link"
    else -> null
}
