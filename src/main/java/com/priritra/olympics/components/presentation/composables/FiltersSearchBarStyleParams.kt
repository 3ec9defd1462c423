/*
 * Holds the text styles and colors for a filters search bar; as a data class, instances compare
 * equal field by field.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.ui.graphics.Color
import com.priritra.olympics.components.core.presentation.composable.TextStyleSpec

data class FiltersSearchBarStyleParams(
    val valueStyle: TextStyleSpec,
    val placeholderStyle: TextStyleSpec,
    val defaultBorderColor: Color,
    val activeBorderColor: Color,
    val placeholderColor: Color,
    val valueColor: Color,
    val backgroundColor: Color,
)
