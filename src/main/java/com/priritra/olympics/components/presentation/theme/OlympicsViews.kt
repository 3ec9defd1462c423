package com.priritra.olympics.components.presentation.theme

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.domain.enums.Medal

/**
 * A set of customs Views to be used when certain components are needed
 * This custom views will override all default views available.
 */
data class OlympicsViews(

    val loaderScreen:  @Composable () -> Unit = OlympicsViewsComposables.emptyContentLambda,

    val failureScreen:  @Composable (FailureViewExtras) -> Unit = OlympicsViewsComposables.failureViewLambda,

    val medalView: @Composable (Medal) -> Unit = OlympicsViewsComposables.typeItemLambda,

    val highlightedMedalView: @Composable (Medal) -> Unit = OlympicsViewsComposables.typeItemCheckedLambda,

    val widgetMedalView: @Composable (Medal) -> Unit = OlympicsViewsComposables.typeItemAltLambda
)
