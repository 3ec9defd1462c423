/*
 * Provides one shared placeholder item with a menu layout and no link.
 */
package com.android.coreui.modelnew.items

import com.android.coreui.modelnew.OlyItemLayout

object EmptyItemModel : BaseItem(
    contentType = "item:dev:empty",
    layout = OlyItemLayout.MenuItem,
    link = null,
    title = "empty",
)
