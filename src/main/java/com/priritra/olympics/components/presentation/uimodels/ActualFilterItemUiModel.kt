/*
 * Holds one selectable filter entry, passing id, label, normalized label and selection to
 * SelectableOption, plus an optional icon link and trailing event text.
 */
package com.priritra.olympics.components.presentation.uimodels

data class ActualFilterItemUiModel(
        override val id: String,
        override val label: String,
        override val isSelected: Boolean = false,
        override val normalizedLabel: String = label,
        val iconUrl: String? = null,
        val eventTrailingText: EventTrailingText? = null
) : SelectableOption(id, label, normalizedLabel, isSelected) {
        val trailingEvent: EventTrailingText?
                get() = eventTrailingText

        val iconLink: String?
                get() = iconUrl
}
