/*
 * Renders an element's content blocks in a full-width column and reports when the element is first
 * seen. A global-positioning callback compares the element's visible height in the window with its
 * height in the parent. Once the threshold is crossed, it flips shownState and launches
 * ElementSeenSender on the given scope. Each block is then passed to EngageBlock with remembered
 * click, trigger-event and destroy actions built from the same constructor values.
 */
package tech.talvodor.blocks

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.talvodor.engage.network.responses.EngageElement
import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition
import tech.talvodor.engage.network.responses.EngageElementModalCondition

class ElementColumn(
    val modifier: Modifier,
    val scope: CoroutineScope?,
    val callbacks: EngageDataConfig,
    val element: EngageElement,
    val host: ElementViewModel,
    val shownState: MutableState<Boolean>,
    val bottomSheetCondition: EngageElementBottomSheetCondition?,
    val modalCondition: EngageElementModalCondition?,
    val activity: ComponentActivity,
    val dismissedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val size: Modifier = this@ElementColumn.modifier.fillMaxWidth().wrapContentHeight()
        // The callback is rebuilt only when scope, callbacks, element or host changes; shownState
        // is read inside it at call time, so it does not need to be a key.
        val onPositioned = remember(
            this@ElementColumn.scope,
            this@ElementColumn.callbacks,
            this@ElementColumn.element,
            this@ElementColumn.host
        ) {
            { coordinates: LayoutCoordinates ->
                val rect: Rect = coordinates.boundsInWindow()
                // boundsInWindow is clipped to the window while boundsInParent keeps the full
                // height, so their ratio is the visible fraction; e.g. 60 px visible of a 200 px
                // column gives 30 and counts, while a zero-height layout gives 0/0 = NaN and never
                // passes.
                val rect1: Rect = coordinates.boundsInParent()
                // Marks the element as seen once at least 30% of its height is visible in the window
                if (((rect.bottom - rect.top) / (rect1.bottom - rect1.top)) * 100 >= 30.0f && !this@ElementColumn.shownState.value) {
                    // The flag is set before launching, so later position callbacks do not send a
                    // second seen event; with a null scope the flag is still set and nothing is
                    // sent.
                    shownState.value = true
                    this@ElementColumn.scope?.launch(
                        block = ElementSeenSender(
                            this@ElementColumn.callbacks,
                            this@ElementColumn.element,
                            this@ElementColumn.host,
                            null
                        )
                    )
                }
                Unit
            }
        }
        val size1: Modifier = size.onGloballyPositioned(onPositioned)
        val element: EngageElement = this@ElementColumn.element
        val scope: CoroutineScope? = this@ElementColumn.scope
        val host: ElementViewModel = this@ElementColumn.host
        val callbacks: EngageDataConfig = this@ElementColumn.callbacks
        val bottomSheetCondition: EngageElementBottomSheetCondition? =
            this@ElementColumn.bottomSheetCondition
        val modalCondition: EngageElementModalCondition? = this@ElementColumn.modalCondition
        val activity: ComponentActivity = this@ElementColumn.activity
        val dismissedState: MutableState<Boolean> = this@ElementColumn.dismissedState
        Column(modifier = size1) {
            // Blocks render in list order; an empty content list yields a zero-height column,
            // which the ratio check never marks as seen unless the passed modifier gives it
            // height.
            for (block in element.content) {
                // remember inside the loop gets one slot per iteration by call order, so each
                // block has its own action instances, and reordering element.content shifts which
                // slot a block reads.
                val clickAction = remember(scope, host, element) {
                    ElementClickAction(scope, host, element)
                }
                val triggerAction = remember(callbacks) {
                    ElementTriggerEventAction(callbacks)
                }
                val destroyAction = remember(
                    scope,
                    callbacks,
                    element,
                    bottomSheetCondition,
                    modalCondition,
                    activity
                ) {
                    ElementDestroyHandler(
                        scope,
                        bottomSheetCondition,
                        modalCondition,
                        activity,
                        dismissedState,
                        callbacks,
                        element
                    )
                }
                EngageBlock(
                    block,
                    element,
                    clickAction,
                    triggerAction,
                    destroyAction
                )
            }
        }
    }
}
