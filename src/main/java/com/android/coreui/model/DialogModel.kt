/*
 * Models the dialogs the UI can show as a closed set of immutable data classes, each tagged with a
 * ComponentType layout. Subclasses override the shared properties callers may set and pass values
 * up to the sealed parent, which forwards title, description and actions to BaseDialogModel.
 * Because the hierarchy is sealed, a when over DialogModel can cover every variant without an else
 * branch.
 */
package com.android.coreui.model

import androidx.compose.ui.text.input.VisualTransformation

@Deprecated("Use OlympicAlertDialog instead")
sealed class DialogModel(
    override val title: String = "",
    override val description: String = "",
    override val actions: List<LinkModel> = emptyList(),
    override val layout: ComponentType,
) : BaseDialogModel(actions = actions, title = title, description = description) {

    data class ConfirmDialogModel(
        val buttonConfirm: String? = null,
        val buttonCancel: String? = null,
        val type: ActionStyle = ActionStyle.Secondary,
        val showCloseButton: Boolean = true,
        override val title: String = "",
        override val description: String = "",
        override val actions: List<LinkModel> = emptyList(),
        override val layout: ComponentType = ComponentType.DIALOG_STANDARD
    ) : DialogModel(title, description, actions, layout)

    data class SelectionDialogModel(
        val selectionId: String = "",
        val selectionKey: String,
        val selectionItems: Map<String, String> = emptyMap(),
        val accessibilityLabel: String? = null,
        override val title: String = "",
        override val description: String = "",
        override val actions: List<LinkModel> = emptyList(),
        override val layout: ComponentType = ComponentType.DIALOG_SELECTION
    ) : DialogModel(title, description, actions, layout)

    /**
     * Only the layout is passed to the parent, so the parent's constructor gets its default title,
     * description and actions rather than this class's values.
     */
    data class TextInputDialogModel(
        val buttonConfirm: String? = null,
        val result: String? = null,
        val placeholder: String? = null,
        val visualTransformation: VisualTransformation = VisualTransformation.None,
        override val title: String = "",
        override val description: String = "",
        override val actions: List<LinkModel> = emptyList(),
    ) : DialogModel(layout = ComponentType.DIALOG_TEXT_INPUT)

    /**
     * Only the title can vary; description and actions are always empty.
     */
    data class MockDateDialogModel(
        override val title: String = "Pick a date to mock",
    ) : DialogModel(title, "", emptyList(), ComponentType.DIALOG_DATE_PICKER)

    /**
     * userAgent has no default, so every caller must pass it, even as null.
     */
    data class WebViewDialogModel(
        override val layout: ComponentType = ComponentType.DIALOG_WEB_VIEW,
        val linkToLoad: String = "",
        val userAgent: UserAgent?
    ) : DialogModel(layout = layout)
}
