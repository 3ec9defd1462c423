/*
 * Base for dialog models: it passes actions and title up to LayoutModel, adds a description, and
 * makes each subclass supply layout.
 */
package com.android.coreui.model

/**
 * What every dialog carries: its texts, the links of its buttons, and the layout that draws it.
 */
abstract class BaseDialogModel(
    override val actions: List<LinkModel> = emptyList(),
    override val title: String = "",
    open val description: String = "",
) : LayoutModel(actions = actions, title = title) {
    abstract override val layout: ComponentType
}
