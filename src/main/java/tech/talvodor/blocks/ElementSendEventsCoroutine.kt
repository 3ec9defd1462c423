/*
 * Suspend body that submits the captured event map through the view model's API and returns its
 * result.
 */
package tech.talvodor.blocks

import kotlinx.coroutines.CoroutineScope

class ElementSendEventsCoroutine(
    val viewModel: ElementViewModel,
    val events: Map<String, Any?>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.dataConfig.api.submitForm(events, true)
    }
}
