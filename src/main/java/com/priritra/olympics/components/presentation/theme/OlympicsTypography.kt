package com.priritra.olympics.components.presentation.theme

import com.priritra.olympics.components.core.presentation.composable.TextStyleSpec
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text style specs the results views read from the theme; the host may hand in its own through
 * ComponentsThemeConfig.typography. Families are left to the fonts local.
 */
data class OlympicsTypography(
    val headline: TextStyleSpec = TextStyleSpec(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold),
    val heading: TextStyleSpec = TextStyleSpec(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold),
    val title: TextStyleSpec = TextStyleSpec(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold),
    val titleStyle: TextStyleSpec = TextStyleSpec(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    val headerTitle: TextStyleSpec = TextStyleSpec(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold),
    val sectionTitle: TextStyleSpec = TextStyleSpec(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold),
    val monthHeader: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold),
    val body: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal),
    val bodyMedium: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    val bodyBold: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold),
    val baseText: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp),
    val defaultText: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp),
    val defaultStyle: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp),
    val eventNameText: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
    val disciplineText: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
    val selectedText: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold),
    val searchBar: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp),
    val button: TextStyleSpec = TextStyleSpec(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
    val filterButton: TextStyleSpec = TextStyleSpec(fontSize = 13.sp, lineHeight = 18.sp, fontWeight = FontWeight.SemiBold),
    val label: TextStyleSpec = TextStyleSpec(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
    val labelBold: TextStyleSpec = TextStyleSpec(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Bold),
    val labelRegular: TextStyleSpec = TextStyleSpec(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Normal),
    val cellLabel: TextStyleSpec = TextStyleSpec(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold),
    val dayLabelStyle: TextStyleSpec = TextStyleSpec(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Bold),
    val weekdayLabelStyle: TextStyleSpec = TextStyleSpec(fontSize = 11.sp, lineHeight = 14.sp),
    val byeText: TextStyleSpec = TextStyleSpec(fontSize = 12.sp, lineHeight = 16.sp),
    val caption: TextStyleSpec = TextStyleSpec(fontSize = 11.sp, lineHeight = 14.sp),
    val disclaimer: TextStyleSpec = TextStyleSpec(fontSize = 11.sp, lineHeight = 14.sp),
)
