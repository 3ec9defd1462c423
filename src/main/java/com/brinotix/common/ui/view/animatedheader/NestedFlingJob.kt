package com.brinotix.common.ui.view.animatedheader

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Fling handling for the LazyColumn: scrolls the list by the scaled velocity and,
 * if the list consumed clearly less than requested, jumps to the last or first item.
 */
internal class NestedFlingJob(
    private val atEnd: State<Boolean>,
    private val velocity: Velocity,
    private val atStart: State<Boolean>,
    private val listState: LazyListState,
    private val scale: Float,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scroll direction uses the raw velocity sign; only velocity times scale becomes the
     * distance scrolled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val isFlingingUp = !atEnd.value && velocity.y < 0
        val isFlingingDown = !atStart.value && velocity.y > 0

        // Flings toward an edge the list already reached do nothing.
        if (isFlingingUp || isFlingingDown) {
            // Attempt basic scroll
            val consumed = listState.scrollBy(-velocity.y * scale)

            // If the list could not consume the entire velocity, it means it
            // reached a boundary (top or bottom).
            if (abs(consumed) < abs(velocity.y * scale) * 0.7f) {
                // Under 70% consumed is treated as hitting a boundary, e.g. velocity -1000 at
                // scale 0.5 asks 500px; under 350 consumed jumps to the edge.
                if (velocity.y < 0 && !atEnd.value) {
                    val lastIndex = listState.layoutInfo.totalItemsCount - 1
                    // An empty list gives lastIndex -1, so the jump is skipped.
                    if (lastIndex >= 0) {
                        listState.scrollToItem(lastIndex)
                    }
                } else if (velocity.y > 0 && !atStart.value) {
                    listState.scrollToItem(0)
                }
            }
        }
    }
}
