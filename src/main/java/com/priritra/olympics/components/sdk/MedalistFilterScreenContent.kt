/*
 * Wraps MedalistFilterScreen as a composable function object holding its action and dismiss
 * callbacks, forwarding both on each invoke; dismissal goes through a lambda that only calls
 * onDismiss.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.views.medalist.screen.MedalistFilterScreen

internal class MedalistFilterScreenContent(
    private val onAction: (MedalistInteraction) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MedalistFilterScreen(
            onAction = onAction,
            onDismiss = { onDismiss() }
        )
    }

}
