/*
 * Stores the medalists-by-sport table's header-row content as a composable lambda field, which
 * MedalistsBySportHeader passes to TableHeaderOverlay.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.views.common.TextHeader
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * An object field gives one shared lambda instance across all callers.
 */
internal object HeaderComposables {

    // Content of the medalists-by-sport table header row.
    internal val headerLambda: @Composable RowScope.() -> Unit = {
        TextHeader(
            labelKey = UiLabelKey.SCHEDULE_GRID_SPORTS_TITLE,
        )
    }
}
