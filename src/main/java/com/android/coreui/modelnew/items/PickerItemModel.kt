/*
 * A menu-layout picker entry that holds a display title and a code, with no link and the picker
 * content type.
 */
package com.android.coreui.modelnew.items

import com.android.coreui.modelnew.OlyItemLayout

class PickerItemModel(
    override val title: String,
    val code: String,
) : BaseItem(
    contentType = TYPE_PICKER,
    layout = OlyItemLayout.MenuItem,
    link = null,
    title = title,
) {
    companion object {
        const val TYPE_PICKER = "item:picker"
    }
}
