package tech.talvodor.blocks

/**
 * One option of a select or radio field.
 */
data class FieldOptionItem(
    val value: String,
)
