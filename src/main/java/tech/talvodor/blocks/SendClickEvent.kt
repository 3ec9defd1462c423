/*
 * Sends a click event only when a view model is given. The "type" and "element" keys override any
 * same-named keys in data, and selectEvent runs on viewModelScope with eventSink as its context.
 */
package tech.talvodor.blocks

import androidx.lifecycle.viewModelScope
import tech.talvodor.engage.network.responses.EngageElement
import kotlinx.coroutines.launch

fun SendClickEvent(provider: ElementViewModel?, data: Map<String, Any?>?, element: EngageElement) {
    if (provider != null) {
        val baseData: Map<String, Any?> = data ?: mapOf()
        val event = baseData + mapOf("type" to "click", "element" to element.id)
        provider.viewModelScope.launch(provider.eventSink) {
            provider.selectEvent(event)
        }
    }
}
