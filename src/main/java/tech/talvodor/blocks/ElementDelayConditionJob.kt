/*
 * Waits out an element's delay condition, then updates the element and either destroys or displays
 * it through the BlockLoader. The shared elementStates map's "scroll" and "destroyed" flags decide
 * whether the delay may act while a scroll condition is also present.
 */
package tech.talvodor.blocks

import kotlinx.coroutines.delay
import tech.talvodor.engage.network.responses.EngageElement
import tech.talvodor.engage.network.responses.EngageElementDelayCondition
import tech.talvodor.engage.network.responses.EngageElementScrollCondition

suspend fun elementDelayConditionJob(
    delayCondition: EngageElementDelayCondition,
    renderer: BlockLoader,
    element: EngageElement,
    scrollCondition: EngageElementScrollCondition?,
    elementStates: MutableMap<String, Boolean>,
    elementData: EngageElement,
    fieldKey: String,
    data: suspend () -> Unit,
    displayFunc: suspend (EngageElement) -> Unit
) {
    // The value is scaled by 1000 into milliseconds, so a value of 3 suspends for three seconds.
    delay(delayCondition.value.times(1_000L))
    renderer.logger.logDebug(
        "Delay condition reached, ${if (delayCondition.hide) "hiding" else "displaying"} element <${element.slug}>"
    )

    // A showing scroll condition whose scroll state is not yet reached makes the delay a no-op,
    // with no update, hide or display.
    if (scrollCondition != null
        && elementStates["scroll"] != true
        && !scrollCondition.hide) return

    if (elementStates["destroyed"] != true) {
        renderer.updateElement(elementData)
    }
    if (delayCondition.hide) {
        // The destroyed flag is set before destroyElement, so destruction happens once even if
        // another path later sees the same map.
        if (elementStates["destroyed"] != true
            && (scrollCondition == null || !scrollCondition.hide || elementStates["scroll"] == true)) {
            elementStates["destroyed"] = true
            renderer.destroyElement(fieldKey, elementData, data)
        }
    } else {
        renderer.displayElement(fieldKey, elementData, displayFunc)
    }
}
