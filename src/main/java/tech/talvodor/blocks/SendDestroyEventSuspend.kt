/*
 * Emits a DESTROY event carrying the button id, which may be null, and the element's name and
 * slug. Nothing is sent when config or its events is null.
 */
package tech.talvodor.blocks

import tech.talvodor.engage.EngageEvents
import tech.talvodor.engage.network.responses.EngageElement

suspend fun sendDestroyEventSuspend(
    config: EngageDataConfig?,
    buttonId: String?,
    element: EngageElement
) {
    config?.events?.emit(
        EngageEvents.DESTROY,
        mapOf(
            "buttonId" to buttonId,
            "element" to ElementData(
                name = element.name,
                slug = element.slug,
            )
        )
    )
}
