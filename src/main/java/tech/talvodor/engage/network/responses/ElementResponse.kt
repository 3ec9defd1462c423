/*
 * Pairs one element with its configuration in a single response body.
 */
package tech.talvodor.engage.network.responses

data class ElementResponse(
    val element: EngageElement,
    val config: EngageElementConfig,
)
