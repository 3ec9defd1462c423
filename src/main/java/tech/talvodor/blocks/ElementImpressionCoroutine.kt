/*
 * The ready event is sent before the impression is recorded, and each step is skipped on its own
 * when its receiver is null; the ready payload carries the element's name and slug, the impression
 * its id.
 */
package tech.talvodor.blocks

import tech.talvodor.engage.EngageEvents
import tech.talvodor.engage.network.responses.EngageElement

// Emits the ready event for the element, then records its impression.
suspend fun ElementImpressionCoroutine(
    manager: EngageDataConfig?,
    element: EngageElement,
    viewModel: ElementViewModel?,
) {
    manager?.events?.emit(
        EngageEvents.READY,
        mapOf(
            "element" to mapOf(
                "name" to element.name,
                "slug" to element.slug
            )
        )
    )

    viewModel?.selectEvent(
        mapOf(
            "type" to "impression",
            "url" to "",
            "element" to element.id
        )
    )
}
