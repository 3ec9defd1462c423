package com.android.coreui.modelnew.items

/**
 * A consent option shown with a check box: its title key, the identifier of the consent group it
 * stands for, whether the user holds one of the group's consents, and the group's label.
 */
data class CheckItem(
    val title: String,
    val identifier: String,
    val isCheck: Boolean,
    val displayLabel: String
)
