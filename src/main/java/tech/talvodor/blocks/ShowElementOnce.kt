/*
 * Guards an element launch with a shared boolean state, so ElementLaunchTask starts in the given
 * scope at most once while the flag stays true.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.talvodor.engage.network.responses.EngageElement

class ShowElementOnce(
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope?,
    private val controller: EngageDataConfig,
    private val element: EngageElement,
    private val callbacks: ElementViewModel
) {
    fun invokeSuspend() {
        // Only the first run starts the element task; the flag blocks later runs
        if (!this.state.value) {
            val mutableState = this.state
            val coroutineScope = this.scope
            // The flag is set before launching, so a repeat call never starts a second task.
            mutableState.value = true
            // A null scope still sets the flag, so no task is launched now or later.
            if (coroutineScope != null) {
                coroutineScope.launch {
                    ElementLaunchTask(controller, element, callbacks).invokeSuspend()
                }
            }
        }
    }
}
