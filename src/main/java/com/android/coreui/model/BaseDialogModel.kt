package com.android.coreui.model

/**
 * What every dialog carries: its texts, the links of its buttons, and the layout that draws it.
 */
abstract class BaseDialogModel(
    open val actions: List<LinkModel> = emptyList(),
    open val title: String = "",
    open val description: String = "",
) {
    abstract val layout: ComponentType
}
