package com.priritra.olympics.components.presentation.uimodels

/**
 * The private constructor limits subtypes to those declared inside this sealed class.
 */
sealed class SelectableOption(
    open val id: String,
    open val label: String,
    open val normalizedLabel: String,
    private val _isSelected: Boolean,
) {
    // True for an actual filter item; the panel's "All" option (DefaultFilterItemUiModel) is not one
    val isKnownVariant: Boolean get() = this is ActualFilterItemUiModel

    /**
     * Subtypes may override this; by default it returns the constructor flag.
     */
    open val isSelected: Boolean get() = _isSelected
}
