/*
 * Filter entry whose id is always "default", so instances cannot be told apart by id.
 */
package com.priritra.olympics.components.presentation.uimodels

data class DefaultFilterItemUiModel(
        override val label: String,
        override val isSelected: Boolean = false,
        override val normalizedLabel: String = label
) : SelectableOption("default", label, normalizedLabel, isSelected)
