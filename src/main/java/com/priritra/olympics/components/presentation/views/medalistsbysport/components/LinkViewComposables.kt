package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Holds composable lambdas as fixed values, so each call site passes the same instance instead of
 * building a new lambda on every recomposition.
 */
internal object LinkViewComposables {

    // Link to the medalists-by-sport results, with a click handler that does nothing.
    internal val linkViewLambda: @Composable () -> Unit = {
        LinkView(
            translation = UiLabelKey.MEDALISTS_BY_SPORT_RESULTS_LINK_TITLE,
            icon = OlympicsResultsTheme.icons.showResultsIcon,
            tapOnLink = {},
        )
    }

}
