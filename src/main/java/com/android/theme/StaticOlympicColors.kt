package com.android.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Fixed colors that do not vary with the app mode. Being immutable lets Compose skip recomposition
 * when an equal instance is passed again.
 */
@Immutable
data class StaticOlympicColors(
    val LiveColor: Color = Color(0xFFEE212E),
    val DisabledLiveColor: Color = Color(0xFFA1A1A1),
    val LoaderBackground: Color = Color(0xFF000000),
    val TrendingIcon: Color = Color(0xFFA1A1A1),
    val WebDialogBackground: Color = Color(0xCC000000),
    val ButtonRed: Color = Color(0xFFFF3B30),
    val SplashAnimationBackground: Color = Color(0xFFFFFFFF),
    /** Behind the splash screen (and its no-network state), like the splash animation. */
    val networkScreenBackgroundColor: Color = Color(0xFFFFFFFF),
)

/** The colours of the video controls: [red] is the played part of the time bar. */
@Immutable
data class ControlColors(val red: Color = Color(0xFFEE212E))
