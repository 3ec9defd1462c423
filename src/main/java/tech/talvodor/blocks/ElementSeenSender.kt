/*
 * Reports an element as seen over two independent channels: a SEEN event on the block's events,
 * and a view-type selection event on the view model.
 */
package tech.talvodor.blocks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.talvodor.engage.EngageEvents
import tech.talvodor.engage.network.responses.EngageElement

internal class ElementSeenSender(
    private val block: EngageDataConfig?,
    private val element: EngageElement,
    private val viewModel: ElementViewModel?,
) {
    suspend fun send() {
        if (block != null) {
            val events = block.events
            val data = mapOf("element" to ElementData(name = element.name, slug = element.slug))
            // send suspends here until emit returns on the IO dispatcher, before the view model
            // event starts.
            withContext(Dispatchers.IO) {
                events.emit(EngageEvents.SEEN, data)
            }
        }
        viewModel?.viewModelScope?.launch(viewModel.eventSink) {
            viewModel.selectEvent(mapOf("type" to "view", "url" to "", "element" to element.id))
        }
    }
}
