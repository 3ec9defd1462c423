/*
 * When auto-hide is on, waits 3000 ms and then hides the controls on the state; cancelling the
 * coroutine during the delay leaves them shown.
 */
package com.android.media.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AutoHideCoroutine(
    private val autoHide: Boolean,
    private val state: VideoState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (autoHide) {
            delay(3000)
            state.setControlsVisible(false)
        }
    }
}
