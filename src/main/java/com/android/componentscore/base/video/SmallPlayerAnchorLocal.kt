/*
 * Provides a shared mutable small-player state to compositions; reading it without a provider
 * throws an error at once.
 */
package com.android.componentscore.base.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSmallPlayerAnchor: ProvidableCompositionLocal<MutableState<SmallPlayerState>> =
    staticCompositionLocalOf {
        error("No SmallPlayerAnchor provided")
    }
