/*
 * Holds an optional EngageElement, which is null unless one is given.
 */
package tech.talvodor.blocks

import tech.talvodor.engage.network.responses.EngageElement

data class ElementProviderData(
    val element: EngageElement? = null
)
