package tech.talvodor.engage

/**
 * A click on a block: the block's link ([url]) and what was clicked ([target]: its type and id).
 */
data class ClickEvent(
	var url: String?,
	var target: Map<String, Any?>?,
)
