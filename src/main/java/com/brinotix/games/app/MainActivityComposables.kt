/*
 * Collects the screen content wrappers as ready-made composable lambdas of type (PaddingValues) ->
 * Unit, each forwarding its padding argument to the matching object's invoke.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Composable lambdas for MainActivity.
 */
internal object MainActivityComposables {
    /**
     * These are vals in an object, so each lambda is created once and the same instance is reused.
     */
    val themedScreenContent: @Composable (PaddingValues) -> Unit = { ThemedContentLambda(it) }
    val settingsContent: @Composable (PaddingValues) -> Unit = { SettingsContentLambda(it) }
    val screenCContent: @Composable (PaddingValues) -> Unit = { ScreenCContentLambda(it) }
    val screenFContent: @Composable (PaddingValues) -> Unit = { ScreenFContentLambda(it) }
    val regwallContent: @Composable (PaddingValues) -> Unit = { RegwallContentLambda(it) }
    val connectionContent: @Composable (PaddingValues) -> Unit = { ConnectionContentLambda(it) }
}
