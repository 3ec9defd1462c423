/*
 * Returns the first label, or null when labels is empty.
 */
package com.android.coreui.modelnew.items

import com.android.coreui.model.ItemLabel

fun ContentItemModel.label(): ItemLabel? {
    return labels.firstOrNull()
}
