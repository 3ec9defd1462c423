package tech.talvodor.engage

/**
 * An element could not be created; [message] names the slug.
 */
data class ErrorEvent(
	var message: String
)
