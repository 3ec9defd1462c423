/*
 * Adapts a composable that takes a retry callback into a failure-view renderer, passing it only
 * extras.onRetry.
 */
package com.brinotix.games.app.results

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras

internal class WidgetExtrasContent internal constructor(
    private val content: @Composable (() -> Unit) -> Unit
) : @Composable (FailureViewExtras) -> Unit {
    @Composable
    override fun invoke(extras: FailureViewExtras) {
        content.invoke(extras.onRetry)
    }
}
