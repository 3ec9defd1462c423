package com.brinotix.componentsf2f.dialog

import com.android.coreui.modelnew.items.PickerItemModel

/**
 * A class representing a selectable item action.
 *
 * @property onClick The callback function to be invoked when the item is clicked.
 * @property item The PickerItemModel associated with this action.
 */
internal class SelectItemAction(
    private val onClick: (PickerItemModel) -> Unit,
    private val item: PickerItemModel
) : () -> Unit {
    /**
     * Function invoked when the item is clicked.
     * It calls the [onClick] callback with the associated [item].
     */
    override fun invoke() {
        // The item is captured at construction, so a click always reports the item this action was
        // built for, even if the list changes afterwards.
        onClick(item)
    }
}
