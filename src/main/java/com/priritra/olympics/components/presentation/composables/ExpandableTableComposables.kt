/*
 * Exposes the internal empty composable as a public lambda.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.runtime.Composable

object ExpandableTableComposables {

    val expandableTableLambda: @Composable (() -> Unit) = ExpandableTableLambda
}
