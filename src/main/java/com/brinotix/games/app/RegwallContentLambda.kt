/*
 * Draws RegWallTemplate as screen content, called like a composable function through the object's
 * operator invoke.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.brinotix.common.ui.view.regwall.RegWallTemplate

internal object RegwallContentLambda {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        RegWallTemplate()
    }
}
