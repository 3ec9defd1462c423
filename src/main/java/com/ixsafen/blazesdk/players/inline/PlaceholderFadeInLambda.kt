/*
 * A suspend body that wraps one fadeInPlaceholder call so it can be launched as a coroutine.
 */
package com.ixsafen.blazesdk.players.inline

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that fades the placeholder in through the controller.
 */
internal class PlaceholderFadeInLambda(
    private val controller: PlaceholderTransitionController,
    private val group: ViewGroup?,
    private val view: View,
    private val function: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The controller skips the fade unless it is in PLACEHOLDER mode. In that case the
        // function is not called.
        controller.fadeInPlaceholder(group, view, function)
    }
}
