/*
 * Flags for which legend entries a schedule grid shows; every flag defaults to false.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

data class LegendItems(
    val hasCurrentDay: Boolean = false,
    val hasLives: Boolean = false,
    val hasFavorites: Boolean = false,
    val hasTraining: Boolean = false,
    val hasRegular: Boolean = false,
    val hasMedal: Boolean = false,
) {
    /**
     * True only when all six flags are false, as in the default instance.
     */
    fun isEmpty() = !(hasCurrentDay || hasLives || hasFavorites ||
            hasTraining || hasRegular || hasMedal)
}
