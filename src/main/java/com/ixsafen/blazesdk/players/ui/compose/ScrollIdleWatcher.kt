/*
 * Tracks whether a list is scrolling. Each watch() call sets the flag to true at once while a
 * scroll is in progress; otherwise it waits one second and then sets it to false.
 */
package com.ixsafen.blazesdk.players.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private class ScrollIdleWatcher(
    private val listState: LazyListState,
    private val isScrolling: MutableState<Boolean>,
) {
    suspend fun watch() {
        if (listState.isScrollInProgress) {
            isScrolling.value = true
        } else {
            delay(1.seconds)
            isScrolling.value = false
        }
    }
}
