package com.priritra.olympics.components.presentation.views.medalstable.widget

import androidx.compose.runtime.Composable

/**
 * Holder for the shared empty composable content used by the medals table widget.
 */
object MedalsTableWidgetSingletons {
    /**
     * One shared empty instance, so callers reuse the same lambda instead of allocating a new one.
     */
    val composableLambda: @Composable () -> Unit = {}
}
