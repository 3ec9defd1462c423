/*
 * Holds the elements of a response, defaulting to an empty list.
 */
package tech.talvodor.engage.network.responses

data class AutoCreateResponse (
    val elements: List<EngageElement> = listOf()
)
