/*
 * Declares the composition local through which the screens below one host share a single mutable
 * top bar state.
 */
package com.android.componentscore.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf

/**
 * The shared top bar state; the screen host provides it and the templates below read or replace it.
 */
val LocalTopNavigationState = compositionLocalOf<MutableState<TopNavigationBarState>> {
    // Reading it with no provider above throws, instead of giving a default state.
    error("LocalTopNavigationState is not provided")
}
