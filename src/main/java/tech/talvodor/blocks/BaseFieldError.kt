/*
 * Concrete FieldError carrying a field key, optional message and optional email-exists flag.
 */
package tech.talvodor.blocks

import tech.talvodor.engage.FieldError

data class BaseFieldError(
    override val fieldKey: String = "",
    override val message: String? = null,
    override val emailExists: Boolean? = null
) : FieldError()
