/*
 * Carries submitted form field values and per-field validity flags for an element.
 */
package tech.talvodor.engage

import tech.talvodor.blocks.BlockEvent
import tech.talvodor.blocks.ElementData

data class FormEvent(
	var fields: Map<String, Any>,
	var valid: Map<String, Boolean>,
	override var element: ElementData
) : BlockEvent()
