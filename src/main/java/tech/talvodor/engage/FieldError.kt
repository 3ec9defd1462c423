/*
 * Holds only abstract members, so each concrete error supplies its key, message and flag.
 */
package tech.talvodor.engage

/**
 * A form field that the host or the server refused, with the message to show under it.
 */
abstract class FieldError {
	abstract val fieldKey: String
	abstract val message: String?
	abstract val emailExists: Boolean?
}
