/*
 * Formatted text plus index lists that map offsets both ways between the original and formatted
 * text.
 */
package tech.talvodor.blocks

data class Transformation(
    val formatted: String?,
    val originalToTransformed: ArrayList<Int>,
    val transformedToOriginal: ArrayList<Int>
)
