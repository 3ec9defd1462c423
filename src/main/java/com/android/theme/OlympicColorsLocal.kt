/*
 * Supplies a StaticOlympicColors through composition; readers with no provider above them get its
 * default colours.
 */
package com.android.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val localOlympicColors: ProvidableCompositionLocal<StaticOlympicColors> = staticCompositionLocalOf { StaticOlympicColors() }
