/*
 * Click handler that launches SendClickEvent with the view model, event map and element; with a
 * null scope the click is dropped.
 */
package tech.talvodor.blocks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.talvodor.engage.network.responses.EngageElement

class ElementClickAction(
    val coroutineScope: CoroutineScope?,
    val viewModel: ElementViewModel,
    val element: EngageElement
) : Function1<Map<String, Any?>, Unit> {
    override fun invoke(events: Map<String, Any?>) {
        coroutineScope?.launch {
            SendClickEvent(viewModel, events, element)
        }
    }
}
