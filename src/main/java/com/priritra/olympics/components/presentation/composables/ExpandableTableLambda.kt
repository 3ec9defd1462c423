package com.priritra.olympics.components.presentation.composables

import androidx.compose.runtime.Composable

// Composable content that draws nothing.
internal val ExpandableTableLambda: @Composable () -> Unit = {}
