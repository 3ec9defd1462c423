package com.ixsafen.blazesdk.players.inline

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the optional action; yields null when there is none.
 */
internal class RunnableSuspendLambda(private val action: (() -> Unit)?) : suspend (CoroutineScope) -> Unit? {
    /**
     * Returns null when no action is given, otherwise the action's Unit result.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? = action?.invoke()
}
