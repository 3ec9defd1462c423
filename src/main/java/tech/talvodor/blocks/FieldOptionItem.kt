package tech.talvodor.blocks

/**
 * One option of a select or radio field: the title shown and the value stored.
 */
data class FieldOptionItem(
    val value: String,
    val title: String,
)
