/*
 * Holds the settings for one medals table widget: ten items by default, favourites neither
 * included nor highlighted, and background on.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras

/**
 * Medals table widget configuration params
 *
 * Includes optional [failureView] to manage failure view
 */
data class MedalsTableWidgetParams(
    val itemsNumber: Int = 10,
    val disciplineCode: String = "",
    val includeFavourites: Boolean = false,
    val highlightFavourites: Boolean = false,
    val enableBackground: Boolean = true,
    val failureView: (
    @Composable (extras: FailureViewExtras) -> Unit
    )? = null
) {
    /**
     * Joins four fields with no separator and leaves out enableBackground and failureView, so 5,
     * "SWM", true and false give "5SWMtruefalse".
     */
    fun summary(): String {
        return "$itemsNumber$disciplineCode$includeFavourites$highlightFavourites"
    }
}
