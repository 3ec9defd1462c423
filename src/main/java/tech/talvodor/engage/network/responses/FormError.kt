/*
 * Wraps a nullable list of FieldError entries, so callers must handle null as well as an empty
 * list.
 */
package tech.talvodor.engage.network.responses

import tech.talvodor.engage.FieldError

data class FormError(val fields: List<FieldError>?)
