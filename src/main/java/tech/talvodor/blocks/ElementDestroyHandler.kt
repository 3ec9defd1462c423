/*
 * Handles an element's destroy event at most once. The first call sets the shared state flag,
 * sends the destroy event on the given scope without waiting for it, and then, if the bottom sheet
 * or modal is marked not closable, dispatches a back press on the activity.
 */
package tech.talvodor.blocks

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.talvodor.engage.network.responses.EngageElement
import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition
import tech.talvodor.engage.network.responses.EngageElementModalCondition

internal class ElementDestroyHandler(
    private val coroutineScope: CoroutineScope?,
    private val bottomSheetCondition: EngageElementBottomSheetCondition?,
    private val modalCondition: EngageElementModalCondition?,
    private val activity: ComponentActivity?,
    private val state: MutableState<Boolean>,
    private val engageDataConfig: EngageDataConfig,
    private val element: EngageElement?,
) : (String) -> Unit {
    override fun invoke(event: String) {
        // While state stays true, later calls do nothing.
        if (!state.value) {
            state.value = true

            coroutineScope?.launch {
                SendDestroyEventSuspend(engageDataConfig, event, element)
            }

            // A null closable counts as closable, so only an explicit false leads to the back
            // press.
            if ((bottomSheetCondition?.value?.closable == false) || (modalCondition?.value?.closable == false)) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
