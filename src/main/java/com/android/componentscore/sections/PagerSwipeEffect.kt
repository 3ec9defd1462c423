/*
 * Reports an auto-scroll event for a pager section to a navigation listener, and is itself a
 * suspend function taking a coroutine scope. When auto-scroll is enabled and a listener is set, it
 * reads the pager's progress, consumes the shared pending-swipe flag and reads the shared
 * user-interaction flag, then sends one ScrollEventState; otherwise it does nothing.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.sections.EmotionalLeadSection
import kotlinx.coroutines.CoroutineScope

internal class PagerSwipeEffect(
    private val autoScrollEnabled: Boolean,
    private val listener: NavigationListener?,
    private val pagerState: PagerState,
    private val section: EmotionalLeadSection,
    private val userInteractedState: MutableState<Boolean>,
    private val pendingSwipe: MutableState<Boolean>,
    private val reversed: Boolean,
    private val forward: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!autoScrollEnabled)
            return
        listener?.let {
            val pageProgress = getPageProgress(pagerState, section.items.size)
            // Reads the pending flag and clears it in one step.
            val isPendingSwipe = pendingSwipe.value.apply { pendingSwipe.value = false }
            // A pending swipe or a reversed pager flips the direction for this event: with forward
            // true, the direction is "right" when neither is set and "left" when either is set.
            val direction = when {
                !isPendingSwipe && !reversed -> if (forward) "right" else "left"
                else -> if (forward) "left" else "right"
            }
            val userInteracted = userInteractedState.value
            it.sendScrollEvent(
                scrollState = ScrollEventState(
                    autoScrollDisabled = false,
                    autoScrollProgress = pageProgress,
                    autoScrollDirection = direction,
                    autoScrollUserInteracted = userInteracted
                ),
                section = section
            )
        }
    }
}
