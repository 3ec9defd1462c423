/*
 * Lists the block type strings treated as form fields.
 */
package tech.talvodor.blocks

/**
 * The block types that are form fields (as [BlockDeserializer] reads them): an element's blocks of
 * these types make up its form.
 */
object BlockFieldKeys {
    /**
     * Includes hidden-field, though BlockRenderer draws that type as nothing.
     */
    val fieldTypes = listOf(
        "text-field", "email-field", "password-field", "phone-field", "multiline-field", "hidden-field",
        "select-field", "radio-field", "checkbox-field", "date-field",
    )
}
