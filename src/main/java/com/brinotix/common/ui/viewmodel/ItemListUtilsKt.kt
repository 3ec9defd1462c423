/*
 * Detects whether the checked items' identifiers differ from an earlier selection.
 */
package com.brinotix.common.ui.viewmodel

import com.android.coreui.modelnew.items.CheckItem

fun hasChangedItemIds(
    selectedIds: List<String>,
    itemList: List<CheckItem>
): Boolean {
    val currentSelectedIds = itemList
        .filter { it.isCheck }
        .map { it.identifier }

    // A size mismatch or a missing earlier id counts as changed.
    return currentSelectedIds.size != selectedIds.size ||
            !currentSelectedIds.containsAll(selectedIds)
}
