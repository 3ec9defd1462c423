/*
 * Shows the no-network template as screen content; the operator invoke lets callers use the object
 * like a composable function.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.brinotix.common.ui.view.connection.showNoNetworkTemplate

internal object ConnectionContentLambda {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        showNoNetworkTemplate()
    }
}
