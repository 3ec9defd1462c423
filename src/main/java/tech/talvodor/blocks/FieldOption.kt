/*
 * Holds a single option value as a string, with data-class equality.
 */
package tech.talvodor.blocks

data class FieldOption(
    val value: String
) {}
