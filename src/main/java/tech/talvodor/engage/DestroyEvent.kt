package tech.talvodor.engage

import tech.talvodor.blocks.BlockEvent
import tech.talvodor.blocks.ElementData

/**
 * The element was closed by the button [buttonId].
 */
data class DestroyEvent(
	var buttonId: String?,
	override var element: ElementData
) : BlockEvent()
