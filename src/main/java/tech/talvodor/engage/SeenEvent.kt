/*
 * Event payload that holds only the element data it concerns.
 */
package tech.talvodor.engage

import tech.talvodor.blocks.BlockEvent
import tech.talvodor.blocks.ElementData

data class SeenEvent(
	override var element: ElementData
) : BlockEvent()
